/*
 * Runs the app in a headless MicroEmulator and checks its life cycle through the editor's static
 * instance i.dL. Before each test the emulator starts the app class, and the test keeps the app
 * and its display access. A press with an empty label, matching no label the tests use, waits for
 * startup to settle. Tests then pause and resume, exit, raise the error alert or leave through the
 * Exit command, and check the screen, the editor's fields and whether the app's context is gone.
 */
package com.velrerix.PhotoEditor;

import static org.junit.Assert.*;
import javax.microedition.lcdui.Command;
import org.junit.*;
import org.microemu.*;
import org.microemu.device.ui.CommandUI;

public class PhotoEditorTest
{
    PhotoEditor m;
    DisplayAccess d;

    @Before
    public void start() throws Exception
    {
        org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", PhotoEditor.class.getName()});
        m = (PhotoEditor) MIDletBridge.getCurrentMIDlet();
        d = MIDletBridge.getMIDletAccess(m).getDisplayAccess();
        press("");
    }

    // Waits, presses the shown command of this label, waits; gives all labels shown.
    String press(String label) throws Exception
    {
        String all = "";
        // The sleeps give the editor's worker and the emulator time to act on queued events before
        // and after the press, since the tests read state straight afterwards.
        Thread.sleep(300);
        for (Object o : d.getCurrentUI().getCommandsUI())
        {
            Command c = ((CommandUI) o).getCommand();
            all += c.getLabel();
            if (c.getLabel().equals(label))
                d.commandAction(c, d.getCurrent());
        }
        Thread.sleep(300);
        return all;
    }

    @Test
    public void startShowsTheEditorWithoutMms()
    {
        assertSame(i.dL.df, d.getCurrent());
        assertFalse(m.mmsAvailable);
    }

    @Test
    public void pauseLetsGoAndResumeKeepsTheEditor() throws Exception
    {
        i e = i.dL;
        h aB = e.aB;
        m.pauseApp();
        press("");
        assertNull(e.dh);
        assertFalse(aB.j());
        assertEquals(0, e.M());
        m.startApp();
        press("");
        assertSame(e, i.dL);
        assertNotNull(e.dh);
        assertEquals(9, e.M());
    }

    @Test
    public void exitEndsTheWorker()
    {
        m.exitApp();
        assertFalse(i.dL.dB.isAlive());
        assertNull(MIDletBridge.getMIDletContext(m));
    }

    @Test
    public void errorAlertOffersOnlyOkWhichExits() throws Exception
    {
        press("Exit");
        m.showErrorAlert();
        assertEquals("OK", press("OK"));
        assertNull(MIDletBridge.getMIDletContext(m));
    }

    @Test
    public void leavingAsksThenNoReturnsAndYesExits() throws Exception
    {
        press("Exit");
        assertFalse(i.dL.f());
        press("No");
        assertSame(i.dL.df, d.getCurrent());
        press("Exit");
        press("Yes");
        assertNull(MIDletBridge.getMIDletContext(m));
    }
}
