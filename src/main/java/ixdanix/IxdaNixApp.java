package ixdanix;

import ixdanix.logger.BufferHandler;
import ixdanix.logger.SpecialFormatter;
import ixdanix.utils.FormsManager;
import ixdanix.views.IxdaNixView;

import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class IxdaNixApp extends SingleFrameApplication {
    /**
     * Set only in startup, so getFormsManager returns null until startup has run.
     */
    private FormsManager fm;
    /**
     * Registers the buffering log handler on the root logger.
     */
    @Override
    protected void initialize(String[] args) {
        // The superclass runs first so the framework is set up before the extra log handler is
        // added.
        super.initialize(args);
        BufferHandler bh = new BufferHandler();
        bh.setFormatter(new SpecialFormatter());
        // The empty name is the root logger, so records from every logger in the application reach
        // this handler.
        Logger.getLogger("").addHandler(bh);
    }

    /**
     * At startup create and show the main frame of the application.
     */
    @Override
    protected void startup() {
        // The main view is shown before the FormsManager exists, so the view must not need it
        // while it is being built.
        show(new IxdaNixView(this));
        fm = new FormsManager(this);
    }

    /**
     * Leaves the specified window as it is; no additional configuration
     * is applied.
     */
    @Override
    protected void configureWindow(Window root) {
    }

    /**
     * A convenient static getter for the application instance.
     * @return the instance of IxdaNixApp
     */
    public static IxdaNixApp getApplication() {
        return Application.getInstance(IxdaNixApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        launch(IxdaNixApp.class, args);
    }

    /**
     * Runs a step that builds, reads or shows Swing components on the event dispatch thread, waits
     * for it and returns its result. The open and upload tasks call it from their background
     * threads.
     */
    public static <T> T onEventThread(Callable<T> step) {
        FutureTask<T> task = new FutureTask<T>(step);
        SwingUtilities.invokeLater(task);
        try {
            return task.get();
        } catch (InterruptedException ex) {
            throw new IllegalStateException(ex);
        } catch (ExecutionException ex) {
            throw new IllegalStateException(ex.getCause());
        }
    }

    public FormsManager getFormsManager() {
        return fm;
    }
    
}
