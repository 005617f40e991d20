/*
 * Main window of a Swing Application Framework program that turns an Excel (.xls) report into an
 * XML declaration file. The user first fills in organization data through the properties panel,
 * then picks a report form (11 or 12) from the file menu. The matching open task checks the stored
 * properties and records the form number. It then shows a file chooser on the event thread and
 * parses the workbook with an XLSFactory parser. The parser, the isFileReady flag and formerType
 * are shared fields: they are written by an open task and read later by the upload task, so a file
 * must be opened before upload produces anything. Upload copies the form's combo boxes into
 * PropLoader, builds a file name, asks for the output directory if needed and writes the XML
 * through OutputFactory, while a TaskMonitor drives the status bar and FrameLogger prints progress
 * into the text area.
 */
package ixdanix.views;

import de.schlichtherle.license.LicenseContent;
import de.schlichtherle.license.LicenseManager;
import de.schlichtherle.license.LicenseParam;

import ixdanix.IxdaNixApp;
import ixdanix.license.BitronicaLicenseParam;
import ixdanix.logger.BufferHandler;
import ixdanix.logger.FrameLogger;
import ixdanix.output.OutputFactory;
import ixdanix.output.OutputFactoryException;
import ixdanix.output.xmlformer.BasicXMLFormer;
import ixdanix.output.xmlformer.XMLFormerException;
import ixdanix.output.xmlformer.XMLFormerType;
import ixdanix.utils.CustomDocument;
import ixdanix.utils.ExtensionFileFilter;
import ixdanix.utils.PopupTextFields;
import ixdanix.utils.PropLoader;
import ixdanix.xlsparser.BasicXLSParser;
import ixdanix.xlsparser.ParserType;
import ixdanix.xlsparser.XLSFactory;
import ixdanix.xlsparser.XLSFactoryException;
import ixdanix.xlsparser.XLSParserException;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.UUID;
import java.util.logging.Handler;
import java.util.logging.Logger;

import javax.security.auth.x500.X500Principal;
import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.Timer;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileFilter;

import org.apache.poi.poifs.filesystem.OfficeXmlFileException;
import org.jdesktop.application.Action;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.application.SingleFrameApplication;
import org.jdesktop.application.Task;
import org.jdesktop.application.TaskMonitor;

/**
 * The application's main frame.
 */
public class IxdaNixView extends FrameView {

    /**
     * Set by the form-11 or form-12 open task once openXLS reports true; upload switches on it to
     * choose both the XML former and the "R1" or "R2" file-name prefix.
     */
    private XMLFormerType formerType;
    /**
     * Parser created by the last open; upload reads its suppliers, producers and subdivisions to
     * fill the XML file.
     */
    private BasicXLSParser xlsParser = null;
    /**
     * Reset to false at the start of every open and set to true only after parse returns without
     * an exception, so a failed open also blocks upload of an earlier file.
     */
    private boolean isFileReady = false;
    private javax.swing.JMenu editMenu;
    private javax.swing.JMenuItem editPropertiesMenuItem;
    private javax.swing.JButton jButtonSave;
    private javax.swing.JCheckBox jCheckBoxAsk;
    private javax.swing.JComboBox jComboBoxDocumentType;
    private javax.swing.JComboBox jComboBoxQuarter;
    private javax.swing.JComboBox jComboBoxSignReporting;
    private javax.swing.JComboBox jComboBoxYear;
    private javax.swing.JLabel jLabePath2;
    private javax.swing.JLabel jLabelDocType;
    private javax.swing.JLabel jLabelNumberAdjustment;
    private javax.swing.JLabel jLabelPath;
    private javax.swing.JLabel jLabelQuarter;
    private javax.swing.JLabel jLabelSignReporting;
    private javax.swing.JLabel jLabelYear;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItemSaveLogFile;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPopupMenu.Separator jSeparator1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JMenu menuMenu;
    private javax.swing.JMenuItem openFile10MenuItem;
    private javax.swing.JMenuItem openFile11MenuItem;
    private javax.swing.JMenuItem openFile12MenuItem;
    private javax.swing.JMenuItem openFile1MenuItem;
    private javax.swing.JMenuItem openFile2MenuItem;
    private javax.swing.JMenuItem openFile3MenuItem;
    private javax.swing.JMenuItem openFile4MenuItem;
    private javax.swing.JMenuItem openFile5MenuItem;
    private javax.swing.JMenuItem openFile6MenuItem;
    private javax.swing.JMenuItem openFile7MenuItem;
    private javax.swing.JMenuItem openFile8MenuItem;
    private javax.swing.JMenuItem openFile9MenuItem;
    private javax.swing.JTextArea outputTextArea;
    private javax.swing.JProgressBar progressBar;
    private javax.swing.JLabel statusAnimationLabel;
    private javax.swing.JLabel statusMessageLabel;
    private javax.swing.JPanel statusPanel;
    /**
     * Clears the status message after the resource-defined timeout; it is one-shot and restarted
     * on every new message.
     */
    private final Timer messageTimer;
    /**
     * Steps the busy animation through busyIcons while a task runs.
     */
    private final Timer busyIconTimer;
    /**
     * Icon shown in the status bar when no task is running, loaded from the resource map.
     */
    private final Icon idleIcon;

    /**
     * Builds and lays out the components, binds the logger, restores saved settings, takes over
     * window closing and connects the status bar to task events.
     */
    public IxdaNixView(SingleFrameApplication app) {
        super(app);

        // Must run first: every line below uses components that initComponents creates.
        initComponents();

        // The logger writes into outputTextArea, so it can only be obtained once that area exists.
        logger = FrameLogger.getInstance(outputTextArea);

        // Disables the open items for forms 1 to 10; items 11 and 12 stay enabled.
        openFile1MenuItem.setEnabled(false);
        openFile2MenuItem.setEnabled(false);
        openFile3MenuItem.setEnabled(false);
        openFile4MenuItem.setEnabled(false);
        openFile5MenuItem.setEnabled(false);
        openFile6MenuItem.setEnabled(false);
        openFile7MenuItem.setEnabled(false);
        openFile8MenuItem.setEnabled(false);
        openFile9MenuItem.setEnabled(false);
        openFile10MenuItem.setEnabled(false);

        // Installing a new document replaces the text set from resources in initComponents, and
        // its NUMBERS filter governs what the correction-number field accepts.
        jTextField1.setDocument(new CustomDocument(CustomDocument.FilterType.NUMBERS));
        jTextField1.setComponentPopupMenu(new PopupTextFields());
        // The saved save path replaces the resource text of the path label, so the label shows
        // where output will go.
        jLabePath2.setText(PropLoader.getProperty("stringPathSave"));
        // Overrides the checkbox default of true set in initComponents; Boolean.parseBoolean gives
        // false for a missing value or any text other than "true" in any case.
        jCheckBoxAsk.setSelected(Boolean.parseBoolean(PropLoader.getProperty("checkBoxSave")));

        // The frame icon comes from the "Application.icon" resource, converted to an Image by the
        // resource map.
        Image img = ((Image) this.getResourceMap().getObject("Application.icon", Image.class));
        getFrame().setIconImage(img);

        // Packing first lets the minimum size equal the packed size, so the window cannot be
        // dragged smaller than its layout needs.
        getFrame().pack();
        getFrame().setMinimumSize(
                new Dimension(getFrame().getWidth(), getFrame().getHeight()));

        // Определяем действие при закрытии фрейма (по умолчанию).
        getFrame().setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        // Добавляем обработчик событий.
        getFrame().addWindowListener(new java.awt.event.WindowAdapter() {

            // With DO_NOTHING_ON_CLOSE the frame never closes by itself; closing goes through the
            // application's exit so its exit handling runs.
            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                IxdaNixApp.getApplication().exit(e);
            }
        });

        new BitronicaLicenseParam();

        LicenseContent licContent = null;

        if (licContent == null) {
            JOptionPane.showMessageDialog(null, "Программа запускается в демо-режиме. Доступно для выгрузки 10 записей!", "Демо-версия!", JOptionPane.ERROR_MESSAGE);
        }

        // status bar initialization - message timeout, idle icon and busy animation, etc
        ResourceMap resourceMap = getResourceMap();
        // Timeout in milliseconds from the resource "StatusBar.messageTimeout".
        int messageTimeout = resourceMap.getInteger("StatusBar.messageTimeout");
        messageTimer = new Timer(messageTimeout, new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                statusMessageLabel.setText("");
            }
        });
        // One-shot: each message restarts the timer, so the label clears one timeout after the
        // latest message rather than after the first.
        messageTimer.setRepeats(false);
        // Frame delay for the busy animation; the loop loads every frame under keys
        // "StatusBar.busyIcons[0]" onward.
        int busyAnimationRate = resourceMap.getInteger("StatusBar.busyAnimationRate");
        for (int i = 0; i < busyIcons.length; i++) {
            busyIcons[i] = resourceMap.getIcon("StatusBar.busyIcons[" + i + "]");
        }
        busyIconTimer = new Timer(busyAnimationRate, new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // The modulo wraps the index: with 15 frames, index 14 moves to 0.
                busyIconIndex = (busyIconIndex + 1) % busyIcons.length;
                statusAnimationLabel.setIcon(busyIcons[busyIconIndex]);
            }
        });
        // The idle icon is shown and the progress bar hidden until a task reports that it has
        // started.
        idleIcon = resourceMap.getIcon("StatusBar.idleIcon");
        statusAnimationLabel.setIcon(idleIcon);
        progressBar.setVisible(false);

        // connecting action tasks to status bar via TaskMonitor
        TaskMonitor taskMonitor = new TaskMonitor(getApplication().getContext());
        // Maps task lifecycle events to the status bar: "started" and "done" switch the animation
        // and bar, "message" sets the label text, and "progress" drives the bar.
        taskMonitor.addPropertyChangeListener(new java.beans.PropertyChangeListener() {

            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                String propertyName = evt.getPropertyName();
                if ("started".equals(propertyName)) {
                    // The animation is started only when it is not already running, so a second
                    // task starting does not reset the frame index.
                    if (!busyIconTimer.isRunning()) {
                        statusAnimationLabel.setIcon(busyIcons[0]);
                        busyIconIndex = 0;
                        busyIconTimer.start();
                    }
                    progressBar.setVisible(true);
                    // Indeterminate until a "progress" event supplies a real value.
                    progressBar.setIndeterminate(true);
                } else if ("done".equals(propertyName)) {
                    // Any task finishing stops the animation and hides the bar, even if another
                    // task is still running.
                    busyIconTimer.stop();
                    statusAnimationLabel.setIcon(idleIcon);
                    progressBar.setVisible(false);
                    progressBar.setValue(0);
                } else if ("message".equals(propertyName)) {
                    String text = (String) (evt.getNewValue());
                    // A null message clears the label instead of showing "null".
                    statusMessageLabel.setText((text == null) ? "" : text);
                    messageTimer.restart();
                } else if ("progress".equals(propertyName)) {
                    // Task progress is an Integer from 0 to 100; the first such event switches the
                    // bar from indeterminate to that value.
                    int value = (Integer) (evt.getNewValue());
                    progressBar.setVisible(true);
                    progressBar.setIndeterminate(false);
                    progressBar.setValue(value);
                }
            }
        });
    }

    /**
     * Создание файла с указанным путем и именем. Если задан параметр экспорта с "запросом" пути, то выводится диалоговое окно файлового диалога,
     * где задается путь для сохранения файла. Иначе создается файл по указанному пути.
     *
     *
     * @param fileName Имя файла
     * @return файл в выбранной директории или null, если выбор директории отменён
     */
    public File createEmptyFile(String fileName) {
        // Two modes: with the checkbox on, the user picks a directory each time; with it off, the
        // stored "stringPathSave" directory is used.
        if (jCheckBoxAsk.isSelected()) {
            // Создание диалогового окна с текущей директорией.
            JFileChooser fileSave = new JFileChooser(PropLoader.getProperty("stringPathSave"));
            // Only directories can be chosen, because the file name is supplied by the caller and
            // appended to the chosen folder.
            fileSave.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            // Runs on the event thread: callers on background threads wrap this method in
            // IxdaNixApp.onEventThread.
            if (fileSave.showSaveDialog(getFrame()) == JFileChooser.APPROVE_OPTION) {
                String path = fileSave.getSelectedFile().getPath();
                // Persists the chosen directory and shows it in the path label, so later saves
                // without the dialog use the same folder.
                PropLoader.setProperty("stringPathSave", path);
                PropLoader.saveProperties();
                jLabePath2.setText(path);
                return new File(path + File.separator + fileName);
            } else {
                // A cancelled dialog gives null; saveLog and the upload task treat null as "do not
                // write".
                return null;
            }
        } else {
            // Non-dialog mode: the stored path must name an existing directory for the file to be
            // created there.
            File f = new File(PropLoader.getProperty("stringPathSave"));
            if (f.exists() && f.isDirectory()) {
                // File(parent, child) resolves the leading separator in the child against the
                // parent, so the result is fileName inside f.
                return new File(f, File.separator + fileName);
            } else {
                // When the stored directory is missing the checkbox is switched on and the method
                // calls itself, which then takes the dialog branch, so recursion goes one level
                // deep; setSelected fires no action event, so the property is not saved here.
                jCheckBoxAsk.setSelected(true);
                return createEmptyFile(fileName);
            }
        }
    }

    /**
     * Проверяет в PropLoader полноту заполнения данных об организации и о количества её подразделений.
     *
     */
    private boolean isPropertiesFull() {
        // Checks run in order and the first failure logs its message and returns false; a property
        // counts as missing when it is an empty string or, for both counts, exactly the string
        // "0".
        if (PropLoader.getProperty("Организация.Реквизиты.ИННЮЛ").isEmpty()) {
            // The hint names the real texts of the edit menu and its properties item, so it stays
            // correct if those resource texts change.
            logger.append("Перед конвертированием необходимо заполнить информацию об организации,\n"
                    + "для этого перейдите в меню \"" + editMenu.getText() + "\"->\"" + editPropertiesMenuItem.getText() + "\"\n");
            return false;
        } else if (PropLoader.getProperty("Файл.Документ.ОбъемОборота.КоличествоПодразделений").equals("0")) {
            logger.append("Перед конвертированием необходимо заполнить информацию минимум по одному подразделению,\n"
                    + "для этого перейдите в меню \"" + editMenu.getText() + "\"->\"" + editPropertiesMenuItem.getText() + "\"\n");
            return false;
        } else if (PropLoader.getProperty("Организация.Лицензии.КоличествоЛицензий").equals("0")) {
            logger.append("Перед конвертированием необходимо заполнить информацию об организации,\n"
                    + "для этого перейдите в меню \"" + editMenu.getText() + "\"->\"" + editPropertiesMenuItem.getText() + "\"\n");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Функция открытия Excel файла и его парсинга.
     *
     * @return Boolean или null Boolean - если парсер был создан, или null - если файл не выбран или не был обработан.
     */
    private Object openXLS() {
        // Cleared before anything else, so a cancelled or failed open leaves upload disabled.
        isFileReady = false;
        // The open tasks call this from their background threads, so the chooser is built and
        // shown on the event dispatch thread.
        JFileChooser fc = IxdaNixApp.onEventThread(() -> new JFileChooser(PropLoader.getProperty("stringPathOpen")));
        // Restricts the chooser to files with the "xls" extension.
        FileFilter fileFilter = new ExtensionFileFilter("Excel File", new String[]{"xls"});
        JFrame mainFrame = IxdaNixApp.getApplication().getMainFrame();
        // Shows the modal open dialog on the event thread; the background thread waits here for
        // the returned option.
        int returnVal = IxdaNixApp.onEventThread(() -> {
            fc.setFileFilter(fileFilter);
            return fc.showOpenDialog(mainFrame);
        });
        // Returns null for a missing chooser or for a cancelled dialog; either way nothing is
        // parsed.
        if (fc == null) {
            return null;
        } else if (returnVal == JFileChooser.CANCEL_OPTION) {
            return null;
        }
        File xlsFile = fc.getSelectedFile();
        // Stores the full path of the chosen file, which the next chooser is created from, and
        // which the upload task logs if saving is cancelled.
        PropLoader.setProperty("stringPathOpen", xlsFile.getAbsolutePath());
        PropLoader.saveProperties();

        logger.append("Открываем файл: ");
        logger.append(xlsFile.getAbsolutePath());

        // Создание и инициализация фабрики парсеров.
        XLSFactory xlsFactory = new XLSFactory();
        // Each exception is logged and swallowed, so the task itself never fails; isFileReady
        // stays false on any of them.
        try {
            // PARSER_1 is the only parser type requested in this class.
            xlsParser = xlsFactory.getParser(ParserType.PARSER_1);
            xlsParser.parse(xlsFile);
            logger.append("Файл обработан и готов для выгрузки\n");
            // Set only after parse has returned, which is the condition the upload task checks.
            isFileReady = true;
        } catch (java.lang.NoSuchMethodError ex) {
            logger.append(ex);
        } catch (OfficeXmlFileException ex) {
            logger.append(ex);
        } catch (XLSFactoryException ex) {
            logger.append(ex);
        } catch (XLSParserException ex) {
            logger.append(ex);
        } catch (FileNotFoundException ex) {
            logger.append(ex);
        } catch (IOException ex) {
            logger.append(ex);
        } catch (Exception ex) {
            logger.append(ex);
        }

        // Null is returned only when no parser exists; otherwise the result is true, and upload
        // relies on isFileReady, not on this value, to know whether parsing finished.
        if (xlsParser == null) {
            logger.append("Файл: ");
            logger.append(xlsFile.getAbsolutePath());
            logger.append(" не был обработан.\n");
            return null;
        }
        return new Boolean(true);
    }

    private void initComponents() {
        mainPanel = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        outputTextArea = new javax.swing.JTextArea();
        jLabelPath = new javax.swing.JLabel();
        jLabePath2 = new javax.swing.JLabel();
        jCheckBoxAsk = new javax.swing.JCheckBox();
        jPanel1 = new javax.swing.JPanel();
        jLabelDocType = new javax.swing.JLabel();
        jComboBoxDocumentType = new javax.swing.JComboBox();
        jLabelNumberAdjustment = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabelSignReporting = new javax.swing.JLabel();
        jComboBoxSignReporting = new javax.swing.JComboBox();
        jLabelYear = new javax.swing.JLabel();
        jComboBoxYear = new javax.swing.JComboBox();
        jComboBoxQuarter = new javax.swing.JComboBox();
        jLabelQuarter = new javax.swing.JLabel();
        jButtonSave = new javax.swing.JButton();
        menuBar = new javax.swing.JMenuBar();
        javax.swing.JMenu fileMenu = new javax.swing.JMenu();
        openFile1MenuItem = new javax.swing.JMenuItem();
        openFile2MenuItem = new javax.swing.JMenuItem();
        openFile3MenuItem = new javax.swing.JMenuItem();
        openFile4MenuItem = new javax.swing.JMenuItem();
        openFile5MenuItem = new javax.swing.JMenuItem();
        openFile6MenuItem = new javax.swing.JMenuItem();
        openFile7MenuItem = new javax.swing.JMenuItem();
        openFile8MenuItem = new javax.swing.JMenuItem();
        openFile9MenuItem = new javax.swing.JMenuItem();
        openFile10MenuItem = new javax.swing.JMenuItem();
        openFile11MenuItem = new javax.swing.JMenuItem();
        openFile12MenuItem = new javax.swing.JMenuItem();
        jSeparator1 = new javax.swing.JPopupMenu.Separator();
        javax.swing.JMenuItem exitMenuItem = new javax.swing.JMenuItem();
        editMenu = new javax.swing.JMenu();
        editPropertiesMenuItem = new javax.swing.JMenuItem();
        menuMenu = new javax.swing.JMenu();
        jMenuItemSaveLogFile = new javax.swing.JMenuItem();
        javax.swing.JMenu helpMenu = new javax.swing.JMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        javax.swing.JMenuItem aboutMenuItem = new javax.swing.JMenuItem();
        statusPanel = new javax.swing.JPanel();
        javax.swing.JSeparator statusPanelSeparator = new javax.swing.JSeparator();
        statusMessageLabel = new javax.swing.JLabel();
        statusAnimationLabel = new javax.swing.JLabel();
        progressBar = new javax.swing.JProgressBar();

        mainPanel.setName("mainPanel"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        outputTextArea.setColumns(20);
        outputTextArea.setEditable(false);
        // Resource map of this view class; all keys such as "outputTextArea.font" below are looked
        // up in it.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(ixdanix.IxdaNixApp.class).getContext().getResourceMap(IxdaNixView.class);
        outputTextArea.setFont(resourceMap.getFont("outputTextArea.font")); // NOI18N
        outputTextArea.setRows(5);
        outputTextArea.setMinimumSize(new java.awt.Dimension(200, 200));
        outputTextArea.setName("outputTextArea"); // NOI18N
        jScrollPane1.setViewportView(outputTextArea);

        jLabelPath.setText(resourceMap.getString("jLabelPath.text")); // NOI18N
        jLabelPath.setName("jLabelPath"); // NOI18N

        jLabePath2.setText(resourceMap.getString("jLabePath2.text")); // NOI18N
        jLabePath2.setName("jLabePath2"); // NOI18N

        // Default only: the constructor replaces it with the saved "checkBoxSave" property.
        jCheckBoxAsk.setSelected(true);
        jCheckBoxAsk.setText(resourceMap.getString("jCheckBoxAsk.text")); // NOI18N
        jCheckBoxAsk.setName("jCheckBoxAsk"); // NOI18N
        // Every user click on the checkbox is persisted by jCheckBoxAskActionPerformed.
        jCheckBoxAsk.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBoxAskActionPerformed(evt);
            }
        });

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        jPanel1.setName("jPanel1"); // NOI18N

        jLabelDocType.setText(resourceMap.getString("jLabelDocType.text")); // NOI18N
        jLabelDocType.setName("jLabelDocType"); // NOI18N

        // Two document types: index 0 is the primary form and index 1 the corrective form, as the
        // item listener and saveOtherProperties read them.
        jComboBoxDocumentType.setModel(new javax.swing.DefaultComboBoxModel(new String[]{resourceMap.getString("jComboBoxDocumentType.text1"), resourceMap.getString("jComboBoxDocumentType.text2")}));
        jComboBoxDocumentType.setName("jComboBoxDocumentType"); // NOI18N
        jComboBoxDocumentType.addItemListener(new java.awt.event.ItemListener() {

            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBoxDocumentTypeItemStateChanged(evt);
            }
        });

        jLabelNumberAdjustment.setText(resourceMap.getString("jLabelNumberAdjustment.text")); // NOI18N
        jLabelNumberAdjustment.setName("jLabelNumberAdjustment"); // NOI18N

        jTextField1.setText(resourceMap.getString("jTextField1.text")); // NOI18N
        jTextField1.setName("jTextField1"); // NOI18N
        // Disabled to match the default selection of the primary form; the item listener enables
        // it for the corrective form.
        jTextField1.setEnabled(false);

        jLabelSignReporting.setText(resourceMap.getString("jLabelSignReporting.text")); // NOI18N
        jLabelSignReporting.setName("jLabelSignReporting"); // NOI18N

        // Four reporting-sign entries; saveOtherProperties maps index i to the string of i + 1.
        jComboBoxSignReporting.setModel(new javax.swing.DefaultComboBoxModel(new String[]{resourceMap.getString("jComboBoxSignReporting.text1"), resourceMap.getString("jComboBoxSignReporting.text2"), resourceMap.getString("jComboBoxSignReporting.text3"), resourceMap.getString("jComboBoxSignReporting.text4")}));
        // Default index 3 is saved as sign "4" unless the user changes it.
        jComboBoxSignReporting.setSelectedIndex(3);
        jComboBoxSignReporting.setName("jComboBoxSignReporting"); // NOI18N

        jLabelYear.setText(resourceMap.getString("jLabelYear.text")); // NOI18N
        jLabelYear.setName("jLabelYear"); // NOI18N

        // The year combo items are stored as strings, and the selected one is written unchanged to
        // "Файл.ФормаОтч.ГодПериодОтч".
        jComboBoxYear.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"2013", "2012", "2011", "2010", "2009", "2008"}));
        jComboBoxYear.setName("jComboBoxYear"); // NOI18N

        // Four quarters in order; saveOtherProperties maps indexes 0 to 3 onto the values "3",
        // "6", "9" and "0".
        jComboBoxQuarter.setModel(new javax.swing.DefaultComboBoxModel(new String[]{resourceMap.getString("jComboBoxQuarter.text1"), resourceMap.getString("jComboBoxQuarter.text2"), resourceMap.getString("jComboBoxQuarter.text3"), resourceMap.getString("jComboBoxQuarter.text4")}));
        jComboBoxQuarter.setName("jComboBoxQuarter"); // NOI18N

        jLabelQuarter.setText(resourceMap.getString("jLabelQuarter.text")); // NOI18N
        jLabelQuarter.setName("jLabelQuarter"); // NOI18N

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup().addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false).addComponent(jComboBoxDocumentType, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jLabelDocType, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false).addComponent(jLabelNumberAdjustment, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jTextField1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(jLabelSignReporting).addComponent(jComboBoxSignReporting, 0, 132, Short.MAX_VALUE)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(jComboBoxQuarter, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(jLabelQuarter)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(jLabelYear).addComponent(jComboBoxYear, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))));
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup().addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(jLabelDocType).addComponent(jLabelYear).addComponent(jLabelNumberAdjustment).addComponent(jLabelSignReporting).addComponent(jLabelQuarter)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(jComboBoxDocumentType, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(jTextField1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(jComboBoxYear, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(jComboBoxSignReporting, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(jComboBoxQuarter, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)).addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Action map for this view instance; actions are found by the names of its @Action
        // methods, so a renamed method must also be renamed in the strings below.
        org.jdesktop.application.ApplicationActionMap actionMap = org.jdesktop.application.Application.getInstance(ixdanix.IxdaNixApp.class).getContext().getActionMap(IxdaNixView.class, this);
        // The save button runs the upload action.
        jButtonSave.setAction(actionMap.get("upload")); // NOI18N
        // setText follows setAction because setAction takes the button text from the action; this
        // line puts the resource text back.
        jButtonSave.setText(resourceMap.getString("jButtonSave.text")); // NOI18N
        jButtonSave.setName("jButtonSave"); // NOI18N

        javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
                mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(mainPanelLayout.createSequentialGroup().addContainerGap().addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 500, Short.MAX_VALUE).addGroup(mainPanelLayout.createSequentialGroup().addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(jLabePath2).addComponent(jLabelPath)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 307, Short.MAX_VALUE).addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING).addComponent(jCheckBoxAsk).addComponent(jButtonSave))).addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap()));
        mainPanelLayout.setVerticalGroup(
                mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(mainPanelLayout.createSequentialGroup().addContainerGap().addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 174, Short.MAX_VALUE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING).addGroup(mainPanelLayout.createSequentialGroup().addComponent(jCheckBoxAsk).addGap(30, 30, 30)).addGroup(mainPanelLayout.createSequentialGroup().addComponent(jLabelPath).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(jLabePath2).addComponent(jButtonSave)))).addContainerGap()));

        menuBar.setName("menuBar"); // NOI18N

        fileMenu.setText(resourceMap.getString("fileMenu.text")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N

        // Same pattern for every menu item: bind the action by method name, then override its text
        // from resources.
        openFile1MenuItem.setAction(actionMap.get("openFileFor1")); // NOI18N
        openFile1MenuItem.setText(resourceMap.getString("openFile1MenuItem.text")); // NOI18N
        openFile1MenuItem.setName("openFile1MenuItem"); // NOI18N
        fileMenu.add(openFile1MenuItem);

        openFile2MenuItem.setAction(actionMap.get("openFileFor2")); // NOI18N
        openFile2MenuItem.setText(resourceMap.getString("openFile2MenuItem.text")); // NOI18N
        openFile2MenuItem.setName("openFile2MenuItem"); // NOI18N
        fileMenu.add(openFile2MenuItem);

        openFile3MenuItem.setAction(actionMap.get("openFileFor3")); // NOI18N
        openFile3MenuItem.setText(resourceMap.getString("openFile3MenuItem.text")); // NOI18N
        openFile3MenuItem.setName("openFile3MenuItem"); // NOI18N
        fileMenu.add(openFile3MenuItem);

        openFile4MenuItem.setAction(actionMap.get("openFileFor4")); // NOI18N
        openFile4MenuItem.setText(resourceMap.getString("openFile4MenuItem.text")); // NOI18N
        openFile4MenuItem.setName("openFile4MenuItem"); // NOI18N
        fileMenu.add(openFile4MenuItem);

        openFile5MenuItem.setAction(actionMap.get("openFileFor5")); // NOI18N
        openFile5MenuItem.setText(resourceMap.getString("openFile5MenuItem.text")); // NOI18N
        openFile5MenuItem.setName("openFile5MenuItem"); // NOI18N
        fileMenu.add(openFile5MenuItem);

        openFile6MenuItem.setAction(actionMap.get("openFileFor6")); // NOI18N
        openFile6MenuItem.setText(resourceMap.getString("openFile6MenuItem.text")); // NOI18N
        openFile6MenuItem.setName("openFile6MenuItem"); // NOI18N
        fileMenu.add(openFile6MenuItem);

        openFile7MenuItem.setAction(actionMap.get("openFileFor7")); // NOI18N
        openFile7MenuItem.setText(resourceMap.getString("openFile7MenuItem.text")); // NOI18N
        openFile7MenuItem.setName("openFile7MenuItem"); // NOI18N
        fileMenu.add(openFile7MenuItem);

        openFile8MenuItem.setAction(actionMap.get("openFileFor8")); // NOI18N
        openFile8MenuItem.setText(resourceMap.getString("openFile8MenuItem.text")); // NOI18N
        openFile8MenuItem.setName("openFile8MenuItem"); // NOI18N
        fileMenu.add(openFile8MenuItem);

        openFile9MenuItem.setAction(actionMap.get("openFileFor9")); // NOI18N
        openFile9MenuItem.setText(resourceMap.getString("openFile9MenuItem.text")); // NOI18N
        openFile9MenuItem.setName("openFile9MenuItem"); // NOI18N
        fileMenu.add(openFile9MenuItem);

        openFile10MenuItem.setAction(actionMap.get("openFileFor10")); // NOI18N
        openFile10MenuItem.setText(resourceMap.getString("openFile10MenuItem.text")); // NOI18N
        openFile10MenuItem.setName("openFile10MenuItem"); // NOI18N
        fileMenu.add(openFile10MenuItem);

        openFile11MenuItem.setAction(actionMap.get("openFileFor11")); // NOI18N
        openFile11MenuItem.setText(resourceMap.getString("openFile11MenuItem.text")); // NOI18N
        openFile11MenuItem.setName("openFile11MenuItem"); // NOI18N
        fileMenu.add(openFile11MenuItem);

        openFile12MenuItem.setAction(actionMap.get("openFileFor12")); // NOI18N
        openFile12MenuItem.setText(resourceMap.getString("openFile12MenuItem.text")); // NOI18N
        openFile12MenuItem.setName("openFile12MenuItem"); // NOI18N
        fileMenu.add(openFile12MenuItem);

        jSeparator1.setName("jSeparator1"); // NOI18N
        fileMenu.add(jSeparator1);

        // "quit" is an action of the application framework, not a method of this class.
        exitMenuItem.setAction(actionMap.get("quit")); // NOI18N
        exitMenuItem.setText(resourceMap.getString("exitMenuItem.text")); // NOI18N
        exitMenuItem.setName("exitMenuItem"); // NOI18N
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        editMenu.setText(resourceMap.getString("editMenu.text")); // NOI18N
        editMenu.setName("editMenu"); // NOI18N

        // No setText follows here, so this item shows the text of the editPropertiesAction action.
        editPropertiesMenuItem.setAction(actionMap.get("editPropertiesAction")); // NOI18N
        editPropertiesMenuItem.setName("editPropertiesMenuItem"); // NOI18N
        editMenu.add(editPropertiesMenuItem);

        menuBar.add(editMenu);

        menuMenu.setText(resourceMap.getString("menuMenu.text")); // NOI18N
        menuMenu.setName("menuMenu"); // NOI18N

        jMenuItemSaveLogFile.setAction(actionMap.get("saveLog")); // NOI18N
        jMenuItemSaveLogFile.setText(resourceMap.getString("jMenuItemSaveLogFile.text")); // NOI18N
        jMenuItemSaveLogFile.setName("jMenuItemSaveLogFile"); // NOI18N
        menuMenu.add(jMenuItemSaveLogFile);

        menuBar.add(menuMenu);

        helpMenu.setText(resourceMap.getString("helpMenu.text")); // NOI18N
        helpMenu.setName("helpMenu"); // NOI18N

        // Opens the license agreement dialog built in showLicenseAgreement.
        jMenuItem1.setAction(actionMap.get("showLicenseAgreement")); // NOI18N
        jMenuItem1.setText(resourceMap.getString("jMenuItem1.text")); // NOI18N
        jMenuItem1.setName("jMenuItem1"); // NOI18N
        helpMenu.add(jMenuItem1);

        aboutMenuItem.setAction(actionMap.get("showAboutBox")); // NOI18N
        aboutMenuItem.setText(resourceMap.getString("aboutMenuItem.text")); // NOI18N
        aboutMenuItem.setName("aboutMenuItem"); // NOI18N
        helpMenu.add(aboutMenuItem);

        menuBar.add(helpMenu);

        statusPanel.setName("statusPanel"); // NOI18N

        statusPanelSeparator.setName("statusPanelSeparator"); // NOI18N

        statusMessageLabel.setName("statusMessageLabel"); // NOI18N

        statusAnimationLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        statusAnimationLabel.setName("statusAnimationLabel"); // NOI18N

        progressBar.setName("progressBar"); // NOI18N

        javax.swing.GroupLayout statusPanelLayout = new javax.swing.GroupLayout(statusPanel);
        statusPanel.setLayout(statusPanelLayout);
        statusPanelLayout.setHorizontalGroup(
                statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(statusPanelSeparator, javax.swing.GroupLayout.DEFAULT_SIZE, 520, Short.MAX_VALUE).addGroup(statusPanelLayout.createSequentialGroup().addContainerGap().addComponent(statusMessageLabel).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 350, Short.MAX_VALUE).addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(statusAnimationLabel).addContainerGap()));
        statusPanelLayout.setVerticalGroup(
                statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(statusPanelLayout.createSequentialGroup().addComponent(statusPanelSeparator, javax.swing.GroupLayout.PREFERRED_SIZE, 2, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(statusMessageLabel).addComponent(statusAnimationLabel).addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)).addGap(3, 3, 3)));

        // Hands the built panels to FrameView, which places them in the frame.
        setComponent(mainPanel);
        setMenuBar(menuBar);
        setStatusBar(statusPanel);
    }

    /**
     * Runs for both the deselected and the selected item event; it reads the current index, so
     * both calls lead to the same state.
     */
    private void jComboBoxDocumentTypeItemStateChanged(java.awt.event.ItemEvent evt) {
        switch (jComboBoxDocumentType.getSelectedIndex()) {
            case 0:
                // первичная форма
                jTextField1.setEnabled(false);
                break;
            case 1:
                // корректирующая форма
                jTextField1.setEnabled(true);
                break;
        }
    }

    private void jCheckBoxAskActionPerformed(java.awt.event.ActionEvent evt) {
        // Saves the checkbox on each click, so the choice survives a restart and is read back in
        // the constructor.
        PropLoader.setProperty("checkBoxSave", String.valueOf(jCheckBoxAsk.isSelected()));
        PropLoader.saveProperties();
    }

    /**
     * Created on first use and reused afterwards; showAboutBox and showLicenseAgreement build each
     * dialog once.
     */
    private javax.swing.JDialog aboutBox;
    private javax.swing.JDialog licenseAgreement;

    private LicenseContent installLicenseKey(LicenseParam parameter, File keyFile) {
        LicenseContent licContent = null;
        LicenseManager manager = new LicenseManager(parameter);
        try {
            licContent = manager.install(keyFile);
        } catch (Exception exc) {
            System.err.println("Could not install license certificate");
            exc.printStackTrace();
        }
        return licContent;
    }

    @Action
    public void editPropertiesAction() {
        // The properties panel is shown by the application's forms manager; the data it edits is
        // what isPropertiesFull checks.
        IxdaNixApp.getApplication().getFormsManager().showPropertiesPanel();
    }

    @Action
    public void showAboutBox() {
        // Built only once and centred on the main frame; later calls show the same dialog again.
        if (aboutBox == null) {
            JFrame mainFrame = IxdaNixApp.getApplication().getMainFrame();
            aboutBox = new IxdaNixAboutBox(mainFrame);
            aboutBox.setLocationRelativeTo(mainFrame);
        }
        IxdaNixApp.getApplication().show(aboutBox);
    }

    @Action
    public void showLicenseAgreement() {
        if (licenseAgreement == null) {
            JFrame mainFrame = IxdaNixApp.getApplication().getMainFrame();
            // Title and content both come from the single LicenseInfoPanel instance, which is
            // added to this dialog.
            licenseAgreement = new JDialog(mainFrame, LicenseInfoPanel.getInstance().getName());
            licenseAgreement.add(LicenseInfoPanel.getInstance());
            licenseAgreement.pack();
            // A floor of 100 by 100 pixels so the dialog cannot be shrunk to nothing.
            licenseAgreement.setMinimumSize(
                    new Dimension(100, 100));
            licenseAgreement.setLocationRelativeTo(mainFrame);
        }
        IxdaNixApp.getApplication().show(licenseAgreement);
    }

    /**
     * Сохранение файла логов приложения
     */
    @Action
    public void saveLog() {
        // The version comes from the application class's resource map, not from this view's map.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(ixdanix.IxdaNixApp.class).getContext().getResourceMap(IxdaNixApp.class);
        String version = resourceMap.getString("Application.version");

        // Always named "file.log" in the directory createEmptyFile returns; a cancelled dialog
        // ends the method with nothing written.
        File f = createEmptyFile("file.log");
        if (f == null) {
            return;
        }
        FileWriter fileWriter = null;
        try {
            // FileWriter truncates an existing "file.log" in that directory.
            fileWriter = new FileWriter(f);
            fileWriter.write("Version: " + version + "\n \n");
            fileWriter.write("Properties: \n \n");

            // Writes every property as key=value; order follows the properties' enumeration and is
            // not sorted.
            Enumeration e = PropLoader.getProperties().keys();
            while (e.hasMoreElements()) {
                String key = (String) e.nextElement();
                fileWriter.write(key + "=" + PropLoader.getProperty(key) + "\n");
            }

            fileWriter.write("\n\n Logger: \n");
            // Only handlers on the root logger that are BufferHandler instances contribute their
            // buffered log text.
            Handler[] handlers = Logger.getLogger("").getHandlers();
            for (Handler h : handlers) {
                if (h instanceof BufferHandler) {
                    fileWriter.write(((BufferHandler) h).getLog());
                }
            }
            fileWriter.flush();
            // The confirmation goes to the on-screen log, not into the file.
            logger.append("Файл сохранён " + f.getAbsolutePath() + "\n");
        } catch (IOException ex) {
            logger.append(ex);
        } finally {
            // Closed in finally so the file handle is released even when a write failed; a close
            // failure is logged too.
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException ex) {
                    logger.append(ex);
                }
            }
        }
    }

    /**
     * Функция считывает данные с формы и записывает их в PropLoader.
     *
     *
     * @return true - в случае успешной записи, и false, если запись не была выполнена.
     */
    private boolean saveOtherProperties() {
        // Copies the form fields into PropLoader in a fixed order and persists them once at the
        // end; only the corrective-form check can stop it early.
        switch (jComboBoxDocumentType.getSelectedIndex()) {
            case 0:
                // первичная форма
                PropLoader.setProperty("Файл.ФормаОтч.ТипФормыОтчёта", "Первичная");
                // A primary form always has correction number "0".
                PropLoader.setProperty("Файл.ФормаОтч.НомерКорректировки", "0");
                break;
            case 1:
                // корректирующая форма
                PropLoader.setProperty("Файл.ФормаОтч.ТипФормыОтчёта", "Корректирующая");
                // An empty correction number shows an error dialog and returns false before the
                // other fields are set and before anything is saved.
                if (jTextField1.getText().isEmpty()) {
                    JOptionPane.showMessageDialog(mainPanel, "Не указан номер корректировки", "Ошибка", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                PropLoader.setProperty("Файл.ФормаОтч.НомерКорректировки", jTextField1.getText());
                break;
        }

        // Index to sign value: 0 gives "1", 1 gives "2", 2 gives "3", 3 gives "4".
        switch (jComboBoxSignReporting.getSelectedIndex()) {
            case 0:
                PropLoader.setProperty("Файл.ФормаОтч.ПризФОтч", "1");
                break;
            case 1:
                PropLoader.setProperty("Файл.ФормаОтч.ПризФОтч", "2");
                break;
            case 2:
                PropLoader.setProperty("Файл.ФормаОтч.ПризФОтч", "3");
                break;
            case 3:
                PropLoader.setProperty("Файл.ФормаОтч.ПризФОтч", "4");
                break;
        }

        // Index to period value: 0 gives "3", 1 gives "6", 2 gives "9", 3 gives "0"; the upload
        // task puts this value into the output file name.
        switch (jComboBoxQuarter.getSelectedIndex()) {
            case 0:
                // 1 квартал
                PropLoader.setProperty("Файл.ФормаОтч.ПризПериодОтч", "3");
                break;
            case 1:
                // 2 квартал
                PropLoader.setProperty("Файл.ФормаОтч.ПризПериодОтч", "6");
                break;
            case 2:
                // 3 квартал
                PropLoader.setProperty("Файл.ФормаОтч.ПризПериодОтч", "9");
                break;
            case 3:
                // 4 квартал
                PropLoader.setProperty("Файл.ФормаОтч.ПризПериодОтч", "0");
                break;
        }

        // The year is stored as the selected combo text.
        PropLoader.setProperty("Файл.ФормаОтч.ГодПериодОтч", jComboBoxYear.getSelectedItem().toString());
        // One save call persists all the values set above together.
        PropLoader.saveProperties();
        return true;
    }

    /**
     * Each openFileForN action returns a task only when isPropertiesFull passes; returning null
     * means the framework runs nothing, and the reason has already been logged.
     */
    @Action
    public Task openFileFor1() {
        if (isPropertiesFull()) {
            return new OpenFileFor1Task(getApplication());
        }
        return null;
    }

    private class OpenFileFor1Task extends org.jdesktop.application.Task<Object, Void> {

        OpenFileFor1Task(org.jdesktop.application.Application app) {
            super(app);
        }

        @Override
        protected Object doInBackground() {
            return null;
        }

        @Override
        protected void succeeded(Object result) {
        }
    }
    /**
     * Fifteen animation frames, filled from the resource map in the constructor.
     */
    private final Icon[] busyIcons = new Icon[15];
    /**
     * Current frame of the busy animation, reset to 0 whenever a task starts.
     */
    private int busyIconIndex = 0;
    /**
     * Passed to the OutputFactory the upload task creates.
     */
    private X500Principal principal = null;
    /**
     * Assigned in the constructor once outputTextArea exists; every message and exception in this
     * class goes through it.
     */
    private FrameLogger logger = null;

    @Action
    public Task openFileFor2() {
        if (isPropertiesFull()) {
            return new OpenFileFor2Task(getApplication());
        }
        return null;
    }

    private class OpenFileFor2Task extends org.jdesktop.application.Task<Object, Void> {

        OpenFileFor2Task(org.jdesktop.application.Application app) {
            super(app);
        }

        @Override
        protected Object doInBackground() {
            return null;
        }

        @Override
        protected void succeeded(Object result) {
        }
    }

    @Action
    public Task openFileFor3() {
        if (isPropertiesFull()) {
            return new OpenFileFor3Task(getApplication());
        }
        return null;
    }

    private class OpenFileFor3Task extends org.jdesktop.application.Task<Object, Void> {

        OpenFileFor3Task(org.jdesktop.application.Application app) {
            super(app);
        }

        @Override
        protected Object doInBackground() {
            return null;
        }

        @Override
        protected void succeeded(Object result) {
        }
    }

    @Action
    public Task openFileFor4() {
        if (isPropertiesFull()) {
            return new OpenFileFor4Task(getApplication());
        }
        return null;
    }

    private class OpenFileFor4Task extends org.jdesktop.application.Task<Object, Void> {

        OpenFileFor4Task(org.jdesktop.application.Application app) {
            super(app);
        }

        @Override
        protected Object doInBackground() {
            return null;
        }

        @Override
        protected void succeeded(Object result) {
        }
    }

    @Action
    public Task openFileFor5() {
        if (isPropertiesFull()) {
            return new OpenFileFor5Task(getApplication());
        }
        return null;
    }

    private class OpenFileFor5Task extends org.jdesktop.application.Task<Object, Void> {

        OpenFileFor5Task(org.jdesktop.application.Application app) {
            super(app);
        }

        @Override
        protected Object doInBackground() {
            return null;
        }

        @Override
        protected void succeeded(Object result) {
        }
    }

    @Action
    public Task openFileFor6() {
        if (isPropertiesFull()) {
            return new OpenFileFor6Task(getApplication());
        }
        return null;
    }

    private class OpenFileFor6Task extends org.jdesktop.application.Task<Object, Void> {

        OpenFileFor6Task(org.jdesktop.application.Application app) {
            super(app);
        }

        @Override
        protected Object doInBackground() {
            return null;
        }

        @Override
        protected void succeeded(Object result) {
        }
    }

    @Action
    public Task openFileFor7() {
        if (isPropertiesFull()) {
            return new OpenFileFor7Task(getApplication());
        }
        return null;
    }

    private class OpenFileFor7Task extends org.jdesktop.application.Task<Object, Void> {

        OpenFileFor7Task(org.jdesktop.application.Application app) {
            super(app);
        }

        @Override
        protected Object doInBackground() {
            return null;
        }

        @Override
        protected void succeeded(Object result) {
        }
    }

    @Action
    public Task openFileFor8() {
        if (isPropertiesFull()) {
            return new OpenFileFor8Task(getApplication());
        }
        return null;
    }

    private class OpenFileFor8Task extends org.jdesktop.application.Task<Object, Void> {

        OpenFileFor8Task(org.jdesktop.application.Application app) {
            super(app);
        }

        @Override
        protected Object doInBackground() {
            return null;
        }

        @Override
        protected void succeeded(Object result) {
        }
    }

    @Action
    public Task openFileFor9() {
        if (isPropertiesFull()) {
            return new OpenFileFor9Task(getApplication());
        }
        return null;
    }

    private class OpenFileFor9Task extends org.jdesktop.application.Task<Object, Void> {

        OpenFileFor9Task(org.jdesktop.application.Application app) {
            super(app);
        }

        @Override
        protected Object doInBackground() {
            return null;
        }

        @Override
        protected void succeeded(Object result) {
        }
    }

    @Action
    public Task openFileFor10() {
        if (isPropertiesFull()) {
            return new OpenFileFor10Task(getApplication());
        }
        return null;
    }

    private class OpenFileFor10Task extends org.jdesktop.application.Task<Object, Void> {

        OpenFileFor10Task(org.jdesktop.application.Application app) {
            super(app);
        }

        @Override
        protected Object doInBackground() {
            return null;
        }

        @Override
        protected void succeeded(Object result) {
        }
    }

    /**
     * Action for form 11; the menu item stays enabled and the task runs only when the organization
     * properties are complete.
     */
    @Action
    public Task openFileFor11() {
        if (isPropertiesFull()) {
            return new OpenFileFor11Task(getApplication());
        }
        return null;
    }

    /**
     * Задача открытия и парсинга Excel файла формы отчёта 11.
     */
    private class OpenFileFor11Task extends org.jdesktop.application.Task<Object, Void> {

        OpenFileFor11Task(org.jdesktop.application.Application app) {
            super(app);
        }

        /**
         * Stores the form number "11-о" before opening the workbook, so it is saved even if the
         * user then cancels the chooser.
         */
        @Override
        protected Object doInBackground() {
            // Runs on a separate thread.
            PropLoader.setProperty("Файл.ФормаОтч.НомФорм", "11-о");
            PropLoader.saveProperties();
            Object res = openXLS();
            // formerType changes only when openXLS returned true, so a cancelled open keeps the
            // previous form type.
            if (res != null && (Boolean) res) {
                formerType = XMLFormerType.XML_FORM_11;
            }
            // The result is unused; openXLS and the logger have already reported the outcome.
            return null;
        }

        @Override
        protected void succeeded(Object result) {
        }
    }

    /**
     * Action for form 12, built the same way as the form 11 action.
     */
    @Action
    public Task openFileFor12() {
        if (isPropertiesFull()) {
            return new OpenFileFor12Task(getApplication());
        }
        return null;
    }

    /**
     * Задача открытия и парсинга Excel файла формы отчёта 12.
     */
    private class OpenFileFor12Task extends org.jdesktop.application.Task<Object, Void> {

        OpenFileFor12Task(org.jdesktop.application.Application app) {
            super(app);
        }

        /**
         * Same steps as the form 11 task, with form number "12-о" and former type XML_FORM_12.
         */
        @Override
        protected Object doInBackground() {
            // Runs on a separate thread.
            PropLoader.setProperty("Файл.ФормаОтч.НомФорм", "12-о");
            PropLoader.saveProperties();
            Object res = openXLS();
            if (res != null && (Boolean) res) {
                formerType = XMLFormerType.XML_FORM_12;
            }
            return null;
        }

        @Override
        protected void succeeded(Object result) {
        }
    }

    /**
     * Always creates the task; the readiness checks happen inside doInBackground.
     */
    @Action
    public Task upload() {
        return new UploadTask(getApplication());
    }

    /**
     * Задача создания XML файла формы в соответствии с результатами парсинга Excel файла.
     */
    private class UploadTask extends org.jdesktop.application.Task<Object, Void> {

        UploadTask(org.jdesktop.application.Application app) {
            super(app);
        }

        @Override
        protected Object doInBackground() {
            // No parsed file: the task ends without writing or logging anything.
            if (!isFileReady) {
                return null;
            }

            // Copies the form fields into PropLoader on the event dispatch thread. It returns false
            // only for a corrective form with no correction number, and an error dialog has
            // already been shown by then.
            if (!IxdaNixApp.onEventThread(IxdaNixView.this::saveOtherProperties)) {
                return null;
            }

            String partName;
            // Form 11 gives prefix "R1" and form 12 gives "R2"; any other value throws, which ends
            // the task as failed.
            switch (formerType) {
                case XML_FORM_11:
                    partName = "R1";
                    break;
                case XML_FORM_12:
                    partName = "R2";
                    break;
                default:
                    throw new UnsupportedOperationException("partName not found");
            }

            // Today's date as day, month and four-digit year with no separators, used in the file
            // name.
            SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
            String date = sdf.format(Calendar.getInstance().getTime());

            // A random UUID in the name keeps repeated uploads on the same day from overwriting
            // one another.
            UUID uuid = UUID.randomUUID();
            String cn = "1234567890";
            String organizationINN = cn.replaceAll(".+OU=([^,]+).*", "$1");

            // Built from the stored year and period: period "6" and a year ending in 2 give
            // "_062_", so a form-11 file is named "R1_" plus the organization part, "_062_", the
            // date, "_", the UUID and ".xml".
            String year = PropLoader.getProperty("Файл.ФормаОтч.ГодПериодОтч");
            String cuarter = "_0" + PropLoader.getProperty("Файл.ФормаОтч.ПризПериодОтч")
                    + year.charAt(year.length() - 1) + "_";
            // Created on the event thread because createEmptyFile may show the directory chooser.
            File oFile = IxdaNixApp.onEventThread(() -> createEmptyFile(partName + "_" + organizationINN + cuarter + date + "_"
                    + uuid.toString() + ".xml"));
            // Null means the directory dialog was cancelled; the message logs the stored source
            // path and the task ends.
            if (oFile == null) {
                logger.append("Файл: ");
                logger.append(PropLoader.getProperty("stringPathOpen"));
                logger.append(" не был сохранён.\n");
                return null;
            }

            // The factory returns a former for formerType, and createXMLFile writes the XML from
            // the parser's three lists into oFile.
            OutputFactory outputFactory = new OutputFactory(principal);
            BasicXMLFormer xmlFormer = null;
            try {
                xmlFormer = outputFactory.getXMLFormer(formerType);
                xmlFormer.createXMLFile(oFile, xlsParser.getSuppliers(), xlsParser.getProducers(), xlsParser.getSubdivisions());
                logger.append("Декларация выгружена в файл: ");
                logger.append(oFile.getAbsolutePath() + "\n");
            } catch (OutputFactoryException ex) {
                logger.append(ex);
                logger.append("Ошибка при сохранении файла!");
            } catch (XMLFormerException ex) {
                logger.append(ex);
                logger.append("Ошибка при сохранении файла!");
            } catch (java.lang.NoSuchMethodError ex) {
                logger.append(ex);
                logger.append("Ошибка при сохранении файла!");
            } catch (NumberFormatException ex) {
                logger.append(ex);
                logger.append("Ошибка при сохранении файла!");
            } catch (Exception ex) {
                logger.append(ex);
                logger.append("Ошибка при сохранении файла!");
            }
            return null;
        }

        @Override
        protected void succeeded(Object result) {
        }
    }
}
