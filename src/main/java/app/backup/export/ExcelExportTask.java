/*
 * Runnable that ExcelExporter posts with a delay: it reports 1% progress, then writes the Excel
 * file on the thread that runs it.
 */
package app.backup.export;

import java.util.List;

public class ExcelExportTask implements Runnable {

    public final ExcelExporter exporter;
    public final String label;
    public final List items;

    public ExcelExportTask(ExcelExporter exporter, String label, List items) {
        this.exporter = exporter;
        this.label = label;
        this.items = items;
    }

    @Override
    public void run() {
        exporter.listener.onProgress(1);
        exporter.writeExcelFile(label, items);
    }
}
