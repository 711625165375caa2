package lib.gamebasic.util;

public class string_util
{
	/**
	 * Decimal digits of the value, with a leading '-' when it is negative.
	 */
	public static String longToString(long value)
	{
		return Long.toString(value);
	}
}
