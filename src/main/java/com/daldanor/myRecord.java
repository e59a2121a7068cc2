/*
 * Splits a stored "name, delimiter, score" string at the first delimiter into name and score.
 */
package com.daldanor;

public class myRecord {
	public String name;
	public String score;

	public myRecord(String s) {
		int i = s.indexOf(MyConstant.delimiter);
		this.name = s.substring(0, i);
		this.score = s.substring(i + 1);

	}
}
