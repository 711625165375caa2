/*
 * Runs the app as a device would and prints what a user would see. It reads system properties for
 * a WAV file, a run length, timed taps and an output PNG path. The WAV samples are fed to every
 * AudioRecord through Robolectric's source provider, and the Meter is then stepped one frame at a
 * time. Each frame applies the taps that are due, then prints new toasts, dialogs and started
 * activities, and once per second the displayed readings. read_wav fills m_samples and m_rate
 * before the provider is installed, and m_start_ms anchors the provider's clock to SystemClock.
 */
package com.dalleren.decibel;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (not one of the tests): runs the app as a device would, with the microphone fed from a
 * 16-bit mono WAV file, taps from the command line, and prints what the user would see.
 * Options: -Dwav=FILE -Dseconds=N -Dtaps="x,y@s;..." (screen pixels at second s) -Dpng=FILE.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Start
{
	/**
	 * A single zero sample by default, so without a WAV the microphone reads silence; the modulo
	 * in the provider loops a buffer of any length.
	 */
	short[] m_samples = new short[] { 0 };
	int m_rate = 8000;
	long m_start_ms;

	@Test
	public void run() throws IOException
	{
		String wav = System.getProperty("wav");
		if (wav != null)
			read_wav(wav);
		double seconds = Double.parseDouble(System.getProperty("seconds", "5"));
		String png = System.getProperty("png", "frame.png");
		List<float[]> taps = new ArrayList<float[]>();
		for (String tap : System.getProperty("taps", "").split(";"))
		{
			if (tap.trim().isEmpty())
				continue;
			String[] at = tap.split("@");
			String[] xy = at[0].split(",");
			taps.add(new float[] { Float.parseFloat(xy[0]), Float.parseFloat(xy[1]),
					at.length > 1 ? Float.parseFloat(at[1]) : 0 });
		}

		Application app = RuntimeEnvironment.getApplication();
		m_start_ms = SystemClock.uptimeMillis();
		ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
			long m_pos = -1;

			@Override
			public int readInShortArray(short[] data, int offset, int size, boolean blocking)
			{
				// Converts elapsed time to a sample index: 1500 ms at 8000 Hz gives 12000.
				long now = (SystemClock.uptimeMillis() - m_start_ms) * m_rate / 1000;
				// Resyncs to the clock on the first read, or when the reader has got more than
				// three buffers ahead of it. With size 800 and now 12000, m_pos is reset only
				// above 14400; falling behind is left as it is.
				if (m_pos < 0 || m_pos + size > now + size * 4L)
					m_pos = now;
				for (int i = 0; i < size; i++)
					data[offset + i] = m_samples[(int)((m_pos + i) % m_samples.length)];
				m_pos += size;
				Meter.sleep(2);
				return size;
			}
		});

		System.out.println("start: launcher intent, microphone " + (wav == null ? "silent" : wav));
		Meter meter = new Meter(-1, true);
		int toasts = 0, dialogs = 0;
		// The frame count is the run length in milliseconds divided by Meter.FRAME_MS, truncated.
		int frame_count = (int)(seconds * 1000 / Meter.FRAME_MS);
		for (int f = 1; f <= frame_count; f++)
		{
			float t = f * Meter.FRAME_MS / 1000f;
			// Iterates over a copy because fired taps are removed; each tap fires once, on the
			// first frame whose time reaches its second.
			for (float[] tap : new ArrayList<float[]>(taps))
			{
				if (tap[2] <= t)
				{
					taps.remove(tap);
					System.out.printf("%5.2fs tap %.0f,%.0f%n", t, tap[0], tap[1]);
					meter.touch(tap[0], tap[1]);
				}
			}
			meter.frames(1);
			// Compares against the last seen count, so each new toast event is printed once.
			if (ShadowToast.shownToastCount() > toasts)
			{
				toasts = ShadowToast.shownToastCount();
				System.out.printf("%5.2fs toast: %s%n", t, ShadowToast.getTextOfLatestToast());
			}
			List<Dialog> shown = ShadowDialog.getShownDialogs();
			// dialogs keeps its value across frames, so only dialogs shown since the last frame
			// are described.
			for (; dialogs < shown.size(); dialogs++)
				System.out.printf("%5.2fs dialog: %s%n", t, describe(shown.get(dialogs)));
			Intent started;
			// Drains every intent queued since the last frame.
			while ((started = shadowOf(app).getNextStartedActivity()) != null)
				System.out.printf("%5.2fs started: %s%n", t, started.toUri(0));
			// Prints when f is a multiple of the number of frames in one second, which is about
			// once per simulated second.
			if (f % (1000 / Meter.FRAME_MS) == 0)
				System.out.printf("%5.2fs reading %.1f dB (min %.1f, avg %.1f, max %.1f)%n", t,
						meter.app().m_mainMode.m_main_decibel, meter.app().m_mainMode.m_display_min,
						meter.app().m_mainMode.m_display_avg, meter.app().m_mainMode.m_display_max);
		}
		Bitmap frame = meter.renderer().get_frame();
		try (FileOutputStream out = new FileOutputStream(png))
		{
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("start: last frame saved as " + png);
	}

	/**
	 * Returns an AlertDialog's title followed by its non-empty button labels in positive, neutral,
	 * negative order; any other dialog gives an empty string.
	 */
	static String describe(Dialog dialog)
	{
		StringBuilder text = new StringBuilder();
		if (dialog instanceof AlertDialog)
		{
			text.append(shadowOf((AlertDialog)dialog).getTitle());
			for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE })
			{
				Button button = ((AlertDialog)dialog).getButton(which);
				if (button != null && button.getText().length() > 0)
					text.append(" [").append(button.getText()).append("]");
			}
		}
		return text.toString();
	}

	/**
	 * The samples of a 16-bit mono PCM WAV file and its rate.
	 */
	void read_wav(String path) throws IOException
	{
		// WAV fields are little-endian; position 12 skips the RIFF id, the RIFF size and the WAVE
		// id.
		ByteBuffer data = ByteBuffer.wrap(Files.readAllBytes(Paths.get(path))).order(ByteOrder.LITTLE_ENDIAN);
		data.position(12);
		// Each chunk starts with a 4-byte ASCII id and a 4-byte size; the loop stops once fewer
		// than 8 bytes remain.
		while (data.remaining() >= 8)
		{
			String id = new String(new byte[] { data.get(), data.get(), data.get(), data.get() }, "US-ASCII");
			int size = data.getInt();
			if (id.equals("fmt "))
			{
				// The fmt fields are read at absolute offsets without moving the position: format
				// at 0, channels at 2, rate at 4 and bits per sample at 14.
				int format = data.getShort(data.position()), channels = data.getShort(data.position() + 2);
				m_rate = data.getInt(data.position() + 4);
				int bits = data.getShort(data.position() + 14);
				if (format != 1 || channels != 1 || bits != 16)
					throw new IOException(path + ": not 16-bit mono PCM");
			}
			else if (id.equals("data"))
			{
				// The size is clamped to the bytes that remain, so a truncated file still loads;
				// the short view uses the buffer's little-endian order and starts at the current
				// position.
				m_samples = new short[Math.min(size, data.remaining()) / 2];
				data.asShortBuffer().get(m_samples);
				return;
			}
			// Chunks are padded to an even length, so a size of 17 advances 18 bytes.
			data.position(data.position() + size + (size & 1));
		}
		throw new IOException(path + ": no data chunk");
	}
}
