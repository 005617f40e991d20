package ixdanix;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Starts the program once per test run, as main does, and finds and drives its windows.
 */
public final class TestApp {

    private static IxdaNixApp app;

    private TestApp() {
    }

    /** Launches IxdaNixApp, presses OK on the demo-mode notice and waits for the main window. */
    public static synchronized IxdaNixApp start() throws Exception {
        if (app == null) {
            IxdaNixApp.main(new String[0]);
            final JDialog notice = waitFor(() -> dialog("Демо-версия!"));
            onEdt(() -> find(notice, JButton.class, null).doClick());
            app = waitFor(() -> {
                IxdaNixApp a = IxdaNixApp.getApplication();
                return a.getFormsManager() != null && a.getMainFrame().isShowing() ? a : null;
            });
        }
        return app;
    }

    /** Polls on this thread until the call gives a non-null value, for ten seconds at most. */
    public static <T> T waitFor(Callable<T> call) throws Exception {
        for (int i = 0; i < 200; i++) {
            T value = call.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    public static void onEdt(Runnable run) throws Exception {
        SwingUtilities.invokeAndWait(run);
    }

    /** The showing dialog with this title, or null. */
    public static JDialog dialog(String title) {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
                return (JDialog) w;
            }
        }
        return null;
    }

    /** The showing frame that holds a component of the given class, or null. */
    public static JFrame frameWith(Class<? extends Component> type) {
        for (Window w : Window.getWindows()) {
            if (w instanceof JFrame && w.isShowing() && find((JFrame) w, type, null) != null) {
                return (JFrame) w;
            }
        }
        return null;
    }

    /** The first component of the class (with the name, unless null) in the container's tree. */
    public static <T extends Component> T find(Container root, Class<T> type, String name) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && (name == null || name.equals(c.getName()))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
