package ru.telrotor.aaease.utils.shell;

import android.os.AsyncTask;

import eu.chainfire.libsuperuser.Shell;

import java.util.concurrent.Executor;

public class ShellAsyncExecutor extends Thread {

	public static Shell.Interactive m_Shell;
	public static ShellDirectExecutor m_ShellExecutor;

	public ShellAsyncExecutor() {
		super();
		m_ShellExecutor = new ShellDirectExecutor();
	}

	/**
	 * The first call opens the su shell into the static m_Shell, and later calls reuse it while it
	 * runs (a shell that could not be opened or has ended is opened again); the task queues the
	 * command on whatever m_Shell holds when it runs, skipping it if null.
	 */
	public void run(String command) {
		if (m_Shell == null || !m_Shell.isRunning()) m_Shell = new Shell.Builder().useSU().open();
		new ShellAsyncTask().executeOnExecutor(m_ShellExecutor, command);
	}

	public static class ShellAsyncTask extends AsyncTask<String, Void, Void> {

		@Override
		public Void doInBackground(String... commands) {
			if (m_Shell != null) {
				m_Shell.addCommand(commands[0]);
			}
			return null;
		}
	}

	/**
	 * Starts a fresh thread per task, so commands are not serialized here.
	 */
	public class ShellDirectExecutor implements Executor {

		@Override
		public void execute(Runnable command) {
			new Thread(command).start();
		}
	}


}
