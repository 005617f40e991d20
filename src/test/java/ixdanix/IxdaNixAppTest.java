/*
 * Starts the whole program through TestApp and checks its main window: the title, the four menus,
 * which items of the first menu are enabled, and that the first item of the second menu opens a
 * frame holding a PropertiesPanel.
 */
package ixdanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ixdanix.views.PropertiesPanel;

import javax.swing.JFrame;
import javax.swing.JMenuBar;

import org.junit.Test;

public class IxdaNixAppTest {

    @Test
    public void startShowsMainWindowAndEditOpensProperties() throws Exception {
        IxdaNixApp app = TestApp.start();
        JFrame main = app.getMainFrame();
        assertEquals("IxdaNix", main.getTitle());
        final JMenuBar bar = main.getJMenuBar();
        assertEquals(4, bar.getMenuCount());
        assertEquals("Файл", bar.getMenu(0).getText());
        assertFalse(bar.getMenu(0).getItem(0).isEnabled());
        assertTrue(bar.getMenu(0).getItem(10).isEnabled());
        assertTrue(bar.getMenu(0).getItem(11).isEnabled());

        // Clicked on the event thread, as Swing requires. The frame appears later, so the test
        // polls for it.
        TestApp.onEdt(() -> bar.getMenu(1).getItem(0).doClick());
        JFrame properties = TestApp.waitFor(() -> TestApp.frameWith(PropertiesPanel.class));
        // The frame is titled with the panel's component name.
        assertEquals(TestApp.find(properties.getContentPane(), PropertiesPanel.class, null).getName(),
                properties.getTitle());
    }
}
