// Stand-in for Bukkit's org.bukkit.scheduler.BukkitScheduler (the Minecraft server API is not served here): tasks run on the server's ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private static class Task {
		Runnable runnable;
		long due;
		long period;
	}

	private final List<Task> tasks = new ArrayList<Task>();
	private long currentTick;

	/**
	 * No task is returned and none can be cancelled, unlike Bukkit.
	 */
	public void runTaskLater(Plugin plugin, Runnable runnable, long delay) {
		schedule(runnable, delay, 0);
	}

	// a period of 0 or less repeats every tick, as on Bukkit
	public void scheduleSyncRepeatingTask(Plugin plugin, Runnable runnable, long delay, long period) {
		schedule(runnable, delay, Math.max(1, period));
	}

	private void schedule(Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.runnable = runnable;
		task.due = currentTick + delay;
		task.period = period;
		tasks.add(task);
	}

	// one tick: runs the tasks that are due; a task may schedule another while it runs
	public void tick() {
		currentTick++;
		for (Task task : new ArrayList<Task>(tasks)) {
			if (task.due > currentTick) continue;
			task.runnable.run();
			if (task.period > 0) task.due += task.period;
			else tasks.remove(task);
		}
	}

}
