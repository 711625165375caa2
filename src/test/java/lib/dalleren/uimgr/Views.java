package lib.dalleren.uimgr;

import com.dalleren.decibel.ui.core.UIView;

import java.util.ArrayList;
import java.util.List;

/**
 * The views a UIMgrGame holds, for tests that tap them or read them.
 */
public class Views
{
	public static <T extends UIView> T find(UIMgrGame mgr, Class<T> type)
	{
		for (UIView view : mgr.m_uiList)
		{
			if (type.isInstance(view))
				return type.cast(view);
		}
		return null;
	}

	public static List<String> names(UIMgrGame mgr)
	{
		List<String> names = new ArrayList<String>();
		for (UIView view : mgr.m_uiList)
			names.add(view.getClass().getSimpleName());
		return names;
	}
}
