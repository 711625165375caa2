package com.dalleren.decibel.bitmapmgr;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;

import app.melon.gl2drenderer.GL2DRenderer;

import com.dalleren.decibel.GameRenderer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Loads the images the subclass hands to cache_bitmap from the assets. An image "tex/a.png" may
 * have a clip table "tex/a.txt" whose lines read "name left top width height"; each line names a
 * rectangle of the image that get_clip_bitmap gives out.
 */
public abstract class BitmapMgrCore
{
	public static class StringPair
	{
		public String first;
		public String second;

		public StringPair(String first, String second)
		{
			this.first = first;
			this.second = second;
		}
	}

	/**
	 * A named rectangle of a loaded image. Its texture is the image's, once LoadBmp has made it.
	 */
	public class ClipTexture
	{
		final String m_path;
		public final android.graphics.Rect m_rect;

		ClipTexture(String path, android.graphics.Rect rect)
		{
			m_path = path;
			m_rect = rect;
		}

		public GL2DRenderer.GLTexture get_texture()
		{
			return m_textures.get(m_path);
		}

		public int getWidth()
		{
			return m_rect.width();
		}

		public int getHeight()
		{
			return m_rect.height();
		}
	}

	Resources m_res;
	GameRenderer m_renderer;
	final LinkedList<String> m_paths = new LinkedList<String>();
	final HashMap<String, ClipTexture> m_clips = new HashMap<String, ClipTexture>();
	final HashMap<String, GL2DRenderer.GLTexture> m_textures = new HashMap<String, GL2DRenderer.GLTexture>();

	/**
	 * Hands each image to load to cache_bitmap.
	 */
	abstract void CacheBitmaps();

	/**
	 * Resource images to load, by id, each a clip under the name it maps to.
	 */
	protected abstract SparseArray<String> get_id_image_name_map();

	/**
	 * Asset images to load, path first, each a clip under the name second.
	 */
	protected abstract LinkedList<StringPair> get_path_image_name_list();

	protected void cache_bitmap(String path)
	{
		if (!m_paths.contains(path))
			m_paths.add(path);
	}

	public void set_res(Resources res)
	{
		m_res = res;
	}

	public void SetRenderer(GameRenderer renderer)
	{
		m_renderer = renderer;
	}

	public GameRenderer GetRenderer()
	{
		return m_renderer;
	}

	/**
	 * Reads every cached image's size and clip table. Loaded textures are kept.
	 */
	public void LoadImageFileSize()
	{
		CacheBitmaps();
		m_clips.clear();
		for (String path : m_paths)
		{
			read_clip_table(path);
		}
		for (StringPair pair : get_path_image_name_list())
		{
			cache_bitmap(pair.first);
			m_clips.put(pair.second, new ClipTexture(pair.first, loaded_rect(pair.first)));
		}
		SparseArray<String> ids = get_id_image_name_map();
		for (int i = 0; i < ids.size(); i++)
			m_clips.put(ids.valueAt(i), new ClipTexture("res:" + ids.keyAt(i), loaded_rect("res:" + ids.keyAt(i))));
	}

	/**
	 * The whole of an image loaded before, so a clip made again keeps its size; else an empty
	 * rectangle that add_texture fills once the image loads.
	 */
	android.graphics.Rect loaded_rect(String key)
	{
		GL2DRenderer.GLTexture texture = m_textures.get(key);
		return texture == null ? new android.graphics.Rect() : new android.graphics.Rect(0, 0, texture.getWidth(), texture.getHeight());
	}

	void read_clip_table(String path)
	{
		String table = path.substring(0, path.lastIndexOf('.')) + ".txt";
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(m_res.getAssets().open(table), "UTF-8")))
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				String[] f = line.trim().split("\\s+");
				if (f.length != 5)
					continue;
				int left = Integer.parseInt(f[1]);
				int top = Integer.parseInt(f[2]);
				m_clips.put(f[0], new ClipTexture(path,
						new android.graphics.Rect(left, top, left + Integer.parseInt(f[3]), top + Integer.parseInt(f[4]))));
			}
		}
		catch (IOException e)
		{
		}
	}

	/**
	 * Decodes every cached image at its stored size and makes its texture.
	 */
	public void LoadBmp()
	{
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inScaled = false;
		for (String path : m_paths)
		{
			if (!m_textures.containsKey(path))
				load_texture(path, opt);
		}
		SparseArray<String> ids = get_id_image_name_map();
		for (int i = 0; i < ids.size(); i++)
			add_texture("res:" + ids.keyAt(i), BitmapFactory.decodeResource(m_res, ids.keyAt(i), opt));
	}

	void load_texture(String path, BitmapFactory.Options opt)
	{
		try (InputStream in = m_res.getAssets().open(path))
		{
			add_texture(path, BitmapFactory.decodeStream(in, null, opt));
		}
		catch (IOException e)
		{
		}
	}

	void add_texture(String key, Bitmap bmp)
	{
		if (bmp == null)
			return;
		m_textures.put(key, m_renderer != null ? m_renderer.create_texture(bmp) : new GL2DRenderer.GLTexture(bmp));
		for (ClipTexture clip : m_clips.values())
		{
			if (clip.m_path.equals(key) && clip.m_rect.isEmpty())
				clip.m_rect.set(0, 0, bmp.getWidth(), bmp.getHeight());
		}
	}

	/**
	 * The named clip, or null when no table names it.
	 */
	public ClipTexture get_clip_bitmap(String name)
	{
		return m_clips.get(name);
	}

	/**
	 * The whole texture of an image; one not loaded yet is loaded now.
	 */
	public GL2DRenderer.GLTexture get_bitmap(String path)
	{
		if (!m_textures.containsKey(path))
		{
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inScaled = false;
			load_texture(path, opt);
		}
		return m_textures.get(path);
	}
}
