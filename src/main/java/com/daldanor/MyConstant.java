/*
 * Holds one shared delimiter character, '>', in a static field.
 */
package com.daldanor;

public class MyConstant
{
	public static char delimiter = '>';
}
