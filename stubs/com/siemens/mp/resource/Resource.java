package com.siemens.mp.resource;

import javax.microedition.lcdui.Image;

// Stand-in for the Siemens resources: a blank centre-key icon.
public class Resource
{
    public static Image getCenterKeyIcon(int type)
    {
        return Image.createImage(16, 16);
    }
}
