package com.siemens.mp.lcdui;

import javax.microedition.lcdui.Image;

// Stand-in for the Siemens Command: the host's Command, without its icon.
public class Command extends javax.microedition.lcdui.Command
{
    public Command(String label, String longLabel, int type, int priority, Image icon)
    {
        super(label, longLabel, type, priority);
    }

    public Command(String label, int type, int priority)
    {
        super(label, type, priority);
    }
}
