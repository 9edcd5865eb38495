/*
 * Runs the MIDlet lifecycle around an editor object of type i, which is created once and then
 * driven through the start, pause and destroy callbacks. One static alert serves two roles: an
 * error screen with only OK, or an exit prompt with Yes and No. The two show methods swap those
 * commands in place. The class listens for commands on that alert and on the editor's df screen,
 * and it probes once at startup for messaging classes.
 */
package com.velrerix.PhotoEditor;

import com.siemens.mp.lcdui.Command;
import com.siemens.mp.resource.Resource;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class PhotoEditor extends MIDlet implements CommandListener
{
    private i editor;
    private Command okCommand;
    private Command yesCommand;
    private Command noCommand;
    /**
     * Static and shared, so whichever show method ran last decides its command set.
     */
    static Alert errorAlert;
    public boolean mmsAvailable;

    //  Create the error alert and its commands
    public PhotoEditor()
    {
        try
        {
            errorAlert = new Alert (a.b, a.d, null, AlertType.ERROR);
            okCommand = new Command("OK", null, Command.OK, 1, Resource.getCenterKeyIcon(1));
            yesCommand = new Command("Yes", null, Command.OK, 1, Resource.getCenterKeyIcon(1));
            noCommand = new Command("No", Command.OK, 1);
            errorAlert.addCommand(okCommand);
            errorAlert.setCommandListener(this);
            mmsAvailable = checkMmsClasses();
        }
        catch ( Exception e )
        {
            // On a setup failure editor is still null, so destroyApp skips its block and only
            // notifyDestroyed runs.
            exitApp();
        }
    }

    public void startApp()
    {
        try 
        {
            // startApp also runs after each resume, so the editor is built on the first call only.
            if (editor == null)
                editor = new i(this);
            else
               editor.S();
        }
        catch (Exception e )
        {
            showErrorAlert();
        }
    }

    public void pauseApp() 
    {
    		if (editor != null)
    		{
    			editor.t();
    			    			    			
    			if (editor.dh != null)
    			{
    				editor.dh.b();
                    i.c((short) 656, i.bq);
    			}
    			
    			// This runs only when M() returns 9 and aB.j() is true.
    			if (editor.aB != null && editor.M() == 9)
    			{
    				if (editor.aB.j())    				
    				{
    					editor.aB.k();
    	                i.c((short) 769, i.bq);
    				}
    			}
    		}
    }

    public void destroyApp(boolean unconditional)
    {
        try
        {
        	if (editor != null)
        	{
        		editor.D();
               i.c((short) -1, i.bq);
                // This waits for the dB thread to end; any exception, including an interrupt here,
                // is ignored.
                editor.dB.join();
        	}
        }
        catch (Exception e ) {}
    }

    public void exitApp() 
    {
        destroyApp(false);
        notifyDestroyed();
    }    
    
    public void showErrorAlert() 
    {
        // Removing a command that is absent does nothing, so this leaves exactly OK whatever state
        // the alert was in.
        errorAlert.removeCommand(noCommand);
        errorAlert.removeCommand(yesCommand);
        errorAlert.addCommand(okCommand);
        Display.getDisplay(this).setCurrent(errorAlert);
    }

    public void showExitAlert()
    {
        // Yes and No take OK's place while the editor is paused.
        editor.t();
        errorAlert.removeCommand(okCommand);
        errorAlert.addCommand(yesCommand);
        errorAlert.addCommand(noCommand);
        Display.getDisplay(this).setCurrent(errorAlert);
    }

    public void commandAction(javax.microedition.lcdui.Command c, Displayable s) 
    {
        // OK and Yes both exit. No resumes and returns to df only if i.dL.f() holds. Any other
        // command issued from df opens the exit prompt.
        if ( c == okCommand || c == yesCommand )
            exitApp();
        else if ( c == noCommand )
        {
            editor.S();
            if ( i.dL.f() )
                Display.getDisplay(this).setCurrent(editor.df);
        }
        else if ( s == editor.df )
            showExitAlert();
    }
  
    boolean checkMmsClasses() 
    {
        try 
        {
            // Returns false at the first class that fails to load, and true only if all three
            // load.
            Class.forName("javax.wireless.messaging.MessageConnection");
            Class.forName("javax.wireless.messaging.MessagePart");
            Class.forName("javax.wireless.messaging.MultipartMessage");
        } 
        catch(Exception e) 
        {
            System.out.println("MMS classes not found"+ e);
            return false;
        }
       return true;
     }
}
