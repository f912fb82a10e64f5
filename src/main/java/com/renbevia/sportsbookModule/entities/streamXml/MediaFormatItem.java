package com.renbevia.sportsbookModule.entities.streamXml;

/**
 * One item of AvailableMediaFormats' "mediaFormat" list.
 */
public class MediaFormatItem{
}
