// Stand-in for Forge: a setup event; the stand-in runs everything on one thread
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

public class ParallelDispatchEvent {
	// Runs the work at once (Forge queues it for the main thread)
	public CompletableFuture<Void> enqueueWork(Runnable work) {
		work.run();
		return CompletableFuture.completedFuture(null);
	}
}
