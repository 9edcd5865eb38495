package com.velrerix.PhotoEditor;

// A part of the editor: once started, its thread asks for a redraw every 100 ms until stopped.
class h extends Thread
{
    boolean r = true;

    public void run()
    {
        while (r)
            try { i.c((short) 0, i.bq); sleep(100); } catch (InterruptedException e) {}
    }

    boolean j() { return r; }

    void k() { r = false; }

    void b() { k(); }
}
