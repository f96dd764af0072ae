/*
 * Compiles a JasperReports template read from the classpath and fills it with data, either from a
 * data source or from a JDBC connection. Both print methods compile the template again on every
 * call and then fill it. Any JRException is printed and null is returned instead of a report.
 */
package at.torvaria.report;

import java.io.InputStream;
import java.sql.Connection;
import java.util.Map;

import javax.swing.table.DefaultTableModel;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

public class SimpleReport {

    DefaultTableModel tableModel;

    public SimpleReport() {
    }

    public JasperPrint print(String fileName, Map params, JRDataSource ds) {
        JasperPrint jasperPrint = null;
        try {
            JasperReport jasperReport = complile(fileName);
            // A null data source is replaced by an empty one, which supplies a single empty
            // record, so parameter-only reports still fill.
            jasperPrint = JasperFillManager.fillReport(jasperReport, params, ((ds != null) ? ds : new JREmptyDataSource()));
        }
        catch (JRException ex) {
            ex.printStackTrace();
        }

        // Stays null when compiling or filling failed.
        return jasperPrint;
    }

    public JasperPrint print(String fileName, Map params, Connection connection) {
        JasperPrint jasperPrint = null;
        try {
            JasperReport jasperReport = complile(fileName);
            jasperPrint = JasperFillManager.fillReport(jasperReport, params, connection);
        }
        catch (JRException ex) {
            ex.printStackTrace();
        }

        return jasperPrint;
    }

    private JasperReport complile(String fileName) throws JRException {
        // A fileName without a leading slash resolves relative to this class's package.
        InputStream inputStream = SimpleReport.class.getResourceAsStream(fileName);
        return JasperCompileManager.compileReport(inputStream);
    }
}
