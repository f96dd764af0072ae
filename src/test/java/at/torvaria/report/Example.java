/*
 * Fills the names.jrxml design with a title parameter and two in-memory rows, then exports the
 * filled report as a PDF file to target/names.pdf.
 */
package at.torvaria.report;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

public class Example {

    public static void main(String[] args) throws Exception {
        // The entries are copied into a HashMap so the map can be changed, since a Map.of map
        // rejects any put.
        Map<String, Object> params = new HashMap<>(Map.of("title", "Names"));
        JRMapCollectionDataSource rows = new JRMapCollectionDataSource(List.of(Map.of("name", "Ann"), Map.of("name", "Bob")));
        JasperExportManager.exportReportToPdfFile(new SimpleReport().print("names.jrxml", params, rows), "target/names.pdf");
    }
}
