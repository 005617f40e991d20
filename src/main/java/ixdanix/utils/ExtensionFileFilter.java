/*
 * Decides which entries a Swing file chooser shows, judging files by their name suffix only.
 */
package ixdanix.utils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Фильтр файлового диалога: папки и файлы с одним из заданных расширений (без учёта регистра).
 */
public class ExtensionFileFilter extends FileFilter {

    private final String description;
    private final String[] extensions;

    public ExtensionFileFilter(String description, String[] extensions) {
        this.description = description;
        this.extensions = extensions;
    }

    @Override
    public boolean accept(File file) {
        // Folders always pass, so the user can still navigate into them.
        if (file.isDirectory()) {
            return true;
        }
        String name = file.getName().toLowerCase();
        for (String extension : extensions) {
            // Both sides are lower-cased and a dot is prepended, so extensions are given without
            // the dot: with "xls", "Report.XLS" passes but "reportxls" does not.
            if (name.endsWith("." + extension.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
