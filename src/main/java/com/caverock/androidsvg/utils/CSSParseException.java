/*
 * Checked exception that adds no fields, constructors or methods to Exception.
 */
package com.caverock.androidsvg.utils;

public class CSSParseException extends Exception
{
}
