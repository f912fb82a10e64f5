/*
 * Reads stream event and horse JSON with a plain ObjectMapper and checks that each key lands in
 * the expected getter. The stream keys are literal, with @ and # prefixes, so a key without its
 * prefix is refused rather than ignored.
 */
package com.renbevia.sportsbookModule.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException;
import com.renbevia.sportsbookModule.entities.horses.HorseXml;
import com.renbevia.sportsbookModule.entities.streamXml.Event;
import com.renbevia.sportsbookModule.entities.streamXml.MediaFormatItem;
import com.renbevia.sportsbookModule.entities.streamXml.Stream;
import com.renbevia.sportsbookModule.entities.streamXml.XmlData;

import org.junit.Test;

import java.util.List;

public class EntitiesTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    public void readsStreamEventJson() throws Exception {
        // The input has two media formats, an event with a start and a finish, and a server
        // timestamp, with every value given as a string.
        XmlData data = mapper.readValue("{\"availableMediaFormats\":{\"mediaFormat\":["
                + "{\"@id\":\"1\",\"#text\":\"HLS\"},{\"@id\":\"2\",\"#text\":\"RTMP\"}]},"
                + "\"event\":{\"@id\":\"77\",\"description\":\"Ascot 14:30\","
                + "\"start\":{\"#text\":\"14:30\",\"@feedTs\":\"11\",\"@eventTs\":\"12\"},"
                + "\"finish\":{\"#text\":\"15:00\",\"@eventTs\":\"13\"}},\"@serverTs\":\"14\"}", XmlData.class);
        List<MediaFormatItem> formats = data.getAvailableMediaFormats().getMediaFormat();
        assertEquals(2, formats.size());
        // List order follows the JSON array, so index 1 is the second format, RTMP.
        assertEquals("2", formats.get(1).getId());
        assertEquals("RTMP", formats.get(1).getText());
        Event event = data.getEvent();
        assertEquals("77", event.getId());
        assertEquals("Ascot 14:30", event.getDescription());
        assertEquals("14:30", event.getStart().getText());
        assertEquals("11", event.getStart().getFeedTs());
        assertEquals("12", event.getStart().getEventTs());
        assertEquals("15:00", event.getFinish().getText());
        assertEquals("13", event.getFinish().getEventTs());
        assertEquals("14", data.getServerTs());

        // The plain id key, without @, is not mapped, and the default mapper throws on unknown
        // keys instead of skipping them.
        assertThrows(UnrecognizedPropertyException.class,
                () -> mapper.readValue("{\"event\":{\"id\":\"77\"}}", XmlData.class));
    }

    @Test
    public void readsHorseJsonAndALaunchCode() throws Exception {
        // The keys are matched exactly as spelled, with capitals; Track is also accepted.
        HorseXml horse = mapper.readValue("{\"HorceBXml\":\"<b/>\",\"HorceCXml\":\"<c/>\",\"Track\":\"Ascot\"}",
                HorseXml.class);
        assertEquals("<b/>", horse.getHorceBXml());
        assertEquals("<c/>", horse.getHorceCXml());
        // With RacingId absent the int stays at 0; when the key is given, it reads 9.
        assertEquals(0, horse.getRacingId());
        assertEquals(9, mapper.readValue("{\"RacingId\":9}", HorseXml.class).getRacingId());

        // streamLaunchCode maps directly onto Stream.
        assertEquals("abc", mapper.readValue("{\"streamLaunchCode\":\"abc\"}", Stream.class).getStreamLaunchCode());
    }
}
