/*
 * startReader builds and starts the recorder on the caller's thread, then a worker thread loops on
 * blocking reads until stopReader clears m_running. Both the failed-start path and stopReader go
 * through release, and errors reach the listener as one of the two codes. The worker reads through
 * a captured local, so the volatile flag is the only field it reads.
 */
package com.dalleren.decibel;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Records 16-bit mono PCM from the microphone on its own thread and hands the level of each block,
 * in decibels from the block's RMS, to the listener.
 */
public class AudioReader
{
	public interface Listener
	{
		void onReadComplete(float decibel);

		void onReadError(int error);
	}

	public static final int ERR_INIT_FAILED = 1;
	public static final int ERR_READ_FAILED = 2;

	/**
	 * True when the last start found the microphone not recording, e.g. held by another app.
	 */
	public static boolean ms_record_state_stopped = false;

	private AudioRecord m_recorder;
	private Thread m_thread;
	private volatile boolean m_running = false;

	public void startReader(int sampleRate, final int blockSize, final Listener listener)
	{
		// Each 16-bit sample takes two bytes, so blockSize 1024 asks for 2048 bytes, raised to the
		// platform minimum if that is larger.
		int buffer_size = Math.max(blockSize * 2,
				AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
		try
		{
			m_recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
					AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, buffer_size);
			m_recorder.startRecording();
		}
		catch (IllegalArgumentException | IllegalStateException | SecurityException e)
		{
		}
		// The exceptions are swallowed above, so this single check decides success, covering a
		// refused start as well as a microphone that is not recording.
		ms_record_state_stopped = m_recorder == null
				|| m_recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING;
		if (ms_record_state_stopped)
		{
			release();
			listener.onReadError(ERR_INIT_FAILED);
			return;
		}

		// The loop reads through this local, so release nulling m_recorder cannot hand the worker
		// a null.
		final AudioRecord recorder = m_recorder;
		m_running = true;
		m_thread = new Thread(new Runnable() {
			@Override
			public void run()
			{
				short[] buffer = new short[blockSize];
				while (m_running)
				{
					int count = recorder.read(buffer, 0, blockSize);
					// Re-checked after the blocking read so a block that finishes after stopReader
					// is not reported.
					if (!m_running)
						break;
					if (count < 0)
					{
						listener.onReadError(ERR_READ_FAILED);
						break;
					}
					// A zero count is skipped because decibel would compute 0/0 and return NaN.
					if (count > 0)
						listener.onReadComplete(decibel(buffer, count));
				}
			}
		}, "AudioReader");
		m_thread.start();
	}

	/**
	 * 20 log10 of the RMS of the samples; silence reads 0.
	 */
	static float decibel(short[] samples, int count)
	{
		double sum = 0;
		for (int i = 0; i < count; i++)
			sum += (double)samples[i] * samples[i];
		double rms = Math.sqrt(sum / count);
		// A steady amplitude of 1000 gives rms 1000 and 60 dB; an rms below 1 would give a
		// negative log, so it reads 0.
		return rms < 1 ? 0 : (float)(20 * Math.log10(rms));
	}

	public void stopReader()
	{
		m_running = false;
		if (m_thread != null)
		{
			try
			{
				// Waits at most one second, so a read that does not return cannot hold the caller
				// longer.
				m_thread.join(1000);
			}
			catch (InterruptedException e)
			{
				// Restores the interrupt status that catching the exception cleared.
				Thread.currentThread().interrupt();
			}
			m_thread = null;
		}
		release();
	}

	private void release()
	{
		if (m_recorder != null)
		{
			if (m_recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING)
				m_recorder.stop();
			m_recorder.release();
			m_recorder = null;
		}
	}
}
