/*
 * Checks that every constant in the generated R classes appears in aapt's resource dump of the
 * packaged app, with the same id, type and name.
 */
package com.green.babyhelper;

import java.lang.reflect.Field;
import java.util.Scanner;
import java.util.regex.Pattern;
import org.junit.Test;

public class RTest
{
	@Test
	public void everyIdNamesItsResource() throws Exception
	{
		// The \\A delimiter makes next() return the whole output as one string.
		String dump = new Scanner(new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start().getInputStream()).useDelimiter("\\A").next();
		for (Class<?> type : R.class.getClasses())
		{
			// Styleable is skipped because it holds int arrays, which getInt cannot read.
			for (Field field : type == R.styleable.class ? new Field[0] : type.getFields())
			{
				// Underscores become [._] because a field name may stand for a resource name
				// containing dots.
				String line = String.format("resource 0x%08x com.green.babyhelper:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName().replace("_", "[._]"));
				org.junit.Assert.assertTrue(line, Pattern.compile(line).matcher(dump).find());
			}
		}
	}
}
