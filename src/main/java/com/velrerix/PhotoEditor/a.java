package com.velrerix.PhotoEditor;

// The editor's texts: the alert's title and message.
class a
{
    static String b = "Photo Editor", d = "Exit?";
}
