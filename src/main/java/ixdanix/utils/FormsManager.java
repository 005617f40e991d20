package ixdanix.utils;

import ixdanix.IxdaNixApp;
import ixdanix.utils.enums.Persons;
import ixdanix.views.LicensePanel;
import ixdanix.views.PersonPanel;
import ixdanix.views.PropertiesPanel;
import ixdanix.views.SubdivisionPanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.application.SingleFrameApplication;

/**
 * Класс FormsManager используется для создания вспомогательных фреймов.
 */
public class FormsManager {

    /**
     * One frame is kept per FrameType and reused; at most one of them is the current helper frame
     * at a time.
     */
    private SingleFrameApplication owner;
    private JFrame licenseFrame;
    private JFrame personFrame;
    private JFrame propertiesFrame;
    private JFrame subdivisionFrame;
    private JFrame currentFrame;

    private enum FrameType {

        LICENSE,
        PERSON,
        PROPERTIES,
        SUBDIVISION
    }

    public FormsManager(SingleFrameApplication owner) {
        this.owner = owner;
        prepereMainFrame();
    }

    /**
     * Отображает панель {@code panel} в соответствующем фрейме, опираясь
     * на выбор типа фрейма.<br>
     * Перед открытием закрывает текущий вспомогательный фрейм.
     *
     * @param panel - панель, которая должна быть показана в фрейме.
     * @param type - тип фрейма, в котором должен быть отображен.
     *
     */
    private void showPanel(JPanel panel, FrameType type) {
        // The previous helper frame is disposed before the new one is chosen; a disposed frame can
        // be shown again, so a reused frame reopens here.
        closeHelperFrame();
        boolean isNewFrame = selectFrame(type);
        // Size is read before packing so a frame the user enlarged keeps its size; a newly created
        // frame reads 0 x 0 here.
        int width = currentFrame.getWidth();
        int height = currentFrame.getHeight();
        currentFrame.getContentPane().removeAll();
        currentFrame.add(panel);
        currentFrame.pack();
        // The packed size becomes the minimum; for example, a previous 800 x 500 and a packed 600
        // x 650 give 800 x 650.
        int minWidth = currentFrame.getWidth();
        int minHeight = currentFrame.getHeight();
        currentFrame.setTitle(panel.getName());
        currentFrame.setMinimumSize(new Dimension(minWidth, minHeight));
        currentFrame.setSize(Math.max(minWidth, width),
                Math.max(minHeight, height));
        // Only new frames are centred, so a reused frame stays where the user left it.
        if (isNewFrame) {
            currentFrame.setLocationRelativeTo(IxdaNixApp.getApplication().getMainFrame());
        }
        currentFrame.setVisible(true);
    }

    /**
     * Выбирает необходимый фрейм (см. {@code FrameType}), который соотвествует свойствам, определенным в данном типе.<br>
     * Создает новый фрейм необходимого типа, если таковой на момент вызова отсутствует.<br>
     * Метод является синхронизированным с целью предотвращения дублирования создаваемых фреймов.
     *
     * @param type - тип фрейма, который необходимо выбрать
     * @return {@code true}, если был создан новый фрейм и {@code false} в остальных случаях.
     *
     * @see FrameType
     */
    private synchronized boolean selectFrame(FrameType type) {
        // Returns true only when the frame was created by this call.
        boolean retVal = false;
        switch (type) {
            case LICENSE:
                if (licenseFrame == null) {
                    licenseFrame = createFrame();
                    retVal = true;
                }
                currentFrame = licenseFrame;
                break;
            case PERSON:
                if (personFrame == null) {
                    personFrame = createFrame();
                    retVal = true;
                }
                currentFrame = personFrame;
                break;
            case PROPERTIES:
                if (propertiesFrame == null) {
                    propertiesFrame = createFrame();
                    retVal = true;
                }
                currentFrame = propertiesFrame;
                break;
            case SUBDIVISION:
                if (subdivisionFrame == null) {
                    subdivisionFrame = createFrame();
                    retVal = true;
                }
                currentFrame = subdivisionFrame;
                break;
            default:
                throw new IllegalArgumentException();
        }

        return retVal;
    }

    /**
     * Создает новый фрейм с уже предустановленными параметрами с необходимыми обработчиками событий.
     *
     * @return созданный фрейм.
     */
    public JFrame createFrame() {
        final JFrame retVal = new JFrame();

        /**
         * При закрытии созданного фрейма открывается форма ввода свойств.
         */
        retVal.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                // Closing any helper frame except the properties frame opens the properties panel,
                // which disposes the current helper frame through closeHelperFrame.
                if (!retVal.equals(propertiesFrame)) {
                    showPropertiesPanel();
                }
            }
        });
        /**
         * Переносит изменение состояния созданного фрейма на главный фрейм.
         */
        retVal.addWindowStateListener(new WindowAdapter() {

            @Override
            public void windowStateChanged(WindowEvent e) {
                // Only the exact states ICONIFIED and NORMAL are mirrored; a maximized or combined
                // state matches neither case.
                switch (e.getNewState()) {
                    case Frame.ICONIFIED:
                        owner.getMainFrame().setState(java.awt.Frame.ICONIFIED);
                        // Brought to front so the helper stays above the main frame after the main
                        // frame's state changes.
                        retVal.toFront();
                        break;
                    case Frame.NORMAL:
                        owner.getMainFrame().setState(Frame.NORMAL);
                        retVal.toFront();
                        break;
                }
            }
        });

        /**
         * Устанавливаем иконку (предварительно загрузив иконку главного окна)
         */
        ResourceMap resorceMap = Application.getInstance(IxdaNixApp.class).getContext()
                .getResourceMap(IxdaNixApp.class);
        Image img = (Image) resorceMap.getObject("Application.icon", Image.class);
        retVal.setIconImage(img);
        // The frame has no size yet, so showPanel centres a new frame again after packing.
        retVal.setLocationRelativeTo(IxdaNixApp.getApplication().getMainFrame());
        return retVal;
    }

    /**
     * Закрывает текущий вспомогательный фрейм.
     */
    public void closeHelperFrame() {
        if (this.currentFrame != null) {
            // The frame object stays in its field for reuse; clearing currentFrame stops the
            // main-frame listener from changing its state.
            this.currentFrame.dispose();
            this.currentFrame = null;
        }
    }

    /**
     * Показать панель ввода свойств.
     */
    public void showPropertiesPanel() {
        showPanel(new PropertiesPanel(), FrameType.PROPERTIES);
    }

    /**
     * Показать панель ввода директора.
     */
    public void showDirectorPanel() {
        showPanel(new PersonPanel(Persons.DIRECTOR), FrameType.PERSON);
    }

    /**
     * Показать панель ввода бухгалтера.
     */
    public void showAccountantPanel() {
        showPanel(new PersonPanel(Persons.ACCAUNTANT), FrameType.PERSON);
    }

    /**
     * Показать панель ввода параметров заданого подразделения организации.
     *
     * @param indexSubdivision - индекс открываемого подразделения
     */
    public void showSubdivisionPanel(int indexSubdivision) {
        showPanel(SubdivisionPanel.editSubdivisions(indexSubdivision), FrameType.SUBDIVISION);
    }

    /**
     * Показать панель ввода адреса организации.
     */
    public void showOrganisationPanel() {
        showPanel(SubdivisionPanel.fillOrganizationAdress(), FrameType.SUBDIVISION);
    }

    /**
     * Показать панель ввода нового подразделения организации.
     */
    public void showNewSubdivisionPanel() {
        showPanel(SubdivisionPanel.createNewSubdivisions(), FrameType.SUBDIVISION);
    }

    /**
     * Показать панель ввода данных нового разрешения на убытие.
     */
    public void showNewLicensePanel() {
        showPanel(LicensePanel.createNewLicense(), FrameType.LICENSE);
    }

    /**
     * Показать панель ввода параметров заданого разрешения на убытие.
     */
    public void showLicensePanel(int indexLicense) {
        showPanel(LicensePanel.editLicense(indexLicense), FrameType.LICENSE);
    }

    /**
     * При любом изменении состояния главного фрейма, изменяется состояние
     * активного фрейма в соответствие с главным.
     */
    private void prepereMainFrame() {
        // Each FormsManager adds its own listener to the main frame; the listener in createFrame
        // mirrors changes back the other way.
        this.owner.getMainFrame().addWindowStateListener(new WindowAdapter() {

            @Override
            public void windowStateChanged(WindowEvent e) {
                if (currentFrame != null) {
                    switch (e.getNewState()) {
                        case Frame.ICONIFIED:
                            currentFrame.setExtendedState(Frame.ICONIFIED);
                            break;
                        case Frame.NORMAL:
                            currentFrame.setExtendedState(Frame.NORMAL);
                            break;
                    }
                }
            }
        });
    }
}
