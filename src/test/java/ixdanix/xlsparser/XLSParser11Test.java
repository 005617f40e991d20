/*
 * Checks the parsers that XLSFactory returns for each ParserType against one turnover workbook
 * that TestSheets builds under a temporary folder. The first test follows the parsed data from the
 * supplier and producer maps into the subdivision map, which holds rotations and their moves. The
 * second test checks that PARSER_2 reads no rows from the same workbook.
 */
package ixdanix.xlsparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ixdanix.TestSheets;
import ixdanix.model.Move;
import ixdanix.model.Rotation;
import ixdanix.model.Supplier;

import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XLSParser11Test {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so the
     * generated workbook never carries over between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void parsesSuppliersProducersAndSubdivisions() throws Exception {
        BasicXLSParser parser = new XLSFactory().getParser(ParserType.PARSER_1);
        parser.parse(TestSheets.turnover(tmp.getRoot()));

        HashMap<String, Supplier> suppliers = parser.getSuppliers();
        assertEquals(2, suppliers.size());
        Supplier wholesaler = suppliers.get("Опт");
        assertEquals("0007712345", wholesaler.getInn());
        assertEquals("000077101", wholesaler.getKpp());
        assertEquals(2, wholesaler.getWhoIs());
        assertEquals(1, suppliers.get("Пивзавод").getWhoIs());
        assertEquals("LIC-Опт", wholesaler.getLicenses().get(0).getNumber());
        assertEquals("ФНС", wholesaler.getLicenses().get(0).getLicensingAuthority());
        assertEquals(2, wholesaler.getProducts().size());

        assertEquals(2, parser.getProducers().size());
        assertEquals("0000005001", parser.getProducers().get("Завод").getInn());
        assertEquals("000500101", parser.getProducers().get("Завод").getKpp());

        HashMap<String, HashMap<String, Rotation>> subdivisions = parser.getSubdivisions();
        assertEquals(2, subdivisions.size());
        Rotation shop = subdivisions.get("Магазин").get("500");
        assertEquals(2, shop.getMoves().size());
        assertEquals("Пиво 500", shop.getNameKindOfProduct());
        Move first = shop.getMoves().get(0);
        // assertSame checks identity rather than equality, so the move must point at the very
        // Supplier instance kept in the suppliers map.
        assertSame(wholesaler, first.getSupplier());
        assertEquals("T1", first.getTtn());
        assertEquals("10", first.getSupply());
        assertEquals("5", first.getBalance());

        assertEquals(2, subdivisions.get("Склад").size());
        // This move has no supplier and no product but still has a producer, so the parser keeps
        // rows with blank supplier columns and resolves the producer by name.
        Move blank = subdivisions.get("Склад").get("500").getMoves().get(0);
        assertNull(blank.getSupplier());
        assertNull(blank.getProduct());
        assertEquals("Завод", blank.getProducer().getName());
        // The producers map holds two entries, so this key is the second one besides the producer
        // checked above.
        assertTrue(parser.getProducers().containsKey("Бровар"));
    }

    @Test
    public void parser2ReadsNoRows() throws Exception {
        BasicXLSParser parser = new XLSFactory().getParser(ParserType.PARSER_2);
        assertTrue(parser instanceof XLSParser2);
        parser.parse(TestSheets.turnover(tmp.getRoot()));
        assertTrue(parser.getSubdivisions().isEmpty());
    }
}
