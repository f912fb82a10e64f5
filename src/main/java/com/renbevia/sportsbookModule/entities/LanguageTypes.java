/*
 * FAS when the device language is fa, otherwise ENG.
 */
package com.renbevia.sportsbookModule.entities;

public enum LanguageTypes {
	ENG,
	FAS
}
