package lib.gamebasic.util;

/**
 * A point or size in the 1080x1600 design space.
 */
public class Point2
{
	public float x;
	public float y;

	public Point2()
	{
		this(0.0f, 0.0f);
	}

	public Point2(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public void Set(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public void Set(Point2 other)
	{
		Set(other.x, other.y);
	}
}
