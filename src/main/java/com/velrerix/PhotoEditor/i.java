/*
 * Shows a white canvas while a worker thread takes short event codes from the shared queue bq in
 * arrival order. Senders call c, which appends under the queue's lock and wakes the worker. S
 * clears p and queues event 1, on which the worker creates dh and starts aB if absent, then
 * repaints. D sets p and stops both threads.
 */
package com.velrerix.PhotoEditor;

import java.util.Vector;
import javax.microedition.lcdui.*;

// The editor: its screen df, its event queue bq and the worker dB taking the events in order.
class i extends Canvas implements Runnable
{
    static Vector bq = new Vector();
    static i dL;
    Displayable df = this;
    Thread dB = new Thread(this);
    h dh, aB;
    boolean p;

    i(PhotoEditor m)
    {
        dL = this;
        addCommand(new Command("Exit", Command.EXIT, 1));
        setCommandListener(m);
        Display.getDisplay(m).setCurrent(df);
        dB.start();
        S();
    }

    static void c(short e, Vector q)
    {
        synchronized (q)
        {
            q.addElement(new Short(e));
            q.notify();
        }
    }

    public void run()
    {
        // Taking event -1 ends the loop, and any other code keeps the worker waiting for more.
        for (short e = 0; e != -1; )
        {
            synchronized (bq)
            {
                while (bq.isEmpty())
                    try { bq.wait(); } catch (InterruptedException x) {}
                // The head is read and removed within the same lock, so each event is handled once
                // and in queue order.
                e = ((Short) bq.elementAt(0)).shortValue();
                bq.removeElementAt(0);
            }
            if (e == 656)
                dh = null;
            else if (e == 769)
                aB = null;
            else if (!p)
            {
                // 1: resumed, so the editor holds dh and runs aB again
                if (e == 1)
                {
                    if (dh == null) dh = new h();
                    if (aB == null) (aB = new h()).start();
                }
                repaint();
            }
        }
    }

    protected void paint(Graphics g)
    {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    void t() { p = true; }

    void S()
    {
        p = false;
        c((short) 1, bq);
    }

    void D()
    {
        t();
        if (dh != null) dh.b();
        if (aB != null) aB.k();
    }

    int M() { return aB == null ? 0 : 9; }

    boolean f() { return !p; }
}
