/*
 * Checks SimpleReport.print against the names.jrxml design by reading the text elements on the
 * first filled page. Every test passes the same title parameter but gets its rows a different way:
 * from a map collection, from an in-memory H2 connection, from a null data source, or from a
 * design name that does not resolve. The expected output lists the title first, then one entry per
 * name.
 */
package at.torvaria.report;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;
import org.junit.Test;

public class SimpleReportTest {

    private final SimpleReport report = new SimpleReport();
    private final Map<String, Object> params = new HashMap<>(Map.of("title", "Names"));

    /**
     * Reads only page 0 and casts every element to JRPrintText, so any non-text element in the
     * design would fail here with a ClassCastException.
     */
    private static List<String> texts(JasperPrint print) {
        return print.getPages().get(0).getElements().stream()
                .map(e -> ((JRPrintText) e).getFullText()).toList();
    }

    @Test
    public void fillsFromDataSource() {
        JRDataSource ds = new JRMapCollectionDataSource(List.of(Map.of("name", "Ann"), Map.of("name", "Bob")));
        assertEquals(List.of("Names", "Ann", "Bob"), texts(report.print("names.jrxml", params, ds)));
    }

    @Test
    public void fillsFromConnectionInQueryOrder() throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:")) {
            // The rows are inserted as Bob then Ann, so the expected Ann, Bob order has to come
            // from the design's query, not from the order of insertion.
            c.createStatement().execute("create table names(name varchar); insert into names values ('Bob'), ('Ann')");
            assertEquals(List.of("Names", "Ann", "Bob"), texts(report.print("names.jrxml", params, c)));
        }
    }

    @Test
    public void nullDataSourceStillFillsParameters() {
        // The cast selects the JRDataSource overload of print, and with no rows the test still
        // expects the title text first.
        assertEquals("Names", texts(report.print("names.jrxml", params, (JRDataSource) null)).get(0));
    }

    @Test
    public void missingDesignGivesNull() {
        // The test expects print to return null, and not to throw, when the design cannot be
        // found.
        assertNull(report.print("missing.jrxml", params, (JRDataSource) null));
    }
}
