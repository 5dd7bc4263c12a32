/*
 * Acts as a one-argument function bound to a back-press dispatcher. Each call null-checks its
 * argument as a back event and, only while the dispatcher's d field is null, walks the
 * dispatcher's c stack from newest to oldest until it meets an enabled callback or runs out; it
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.activity.OnBackPressedDispatcher;

import java.util.ListIterator;

public final class BackEventHandler extends Lambda implements Function1 {
	public final OnBackPressedDispatcher dispatcher;

	public BackEventHandler(OnBackPressedDispatcher dispatcher) {
		super(1);
		this.dispatcher = dispatcher;
	}

	@Override
	public final Object invoke(Object backEvent) {
		Intrinsics.checkNotNullParameter((BackEvent) backEvent, "backEvent");
		OnBackPressedDispatcher backDispatcher = this.dispatcher;
		if (backDispatcher.d == null) {
			CallbackStack<BackCallback> callbacks = backDispatcher.c;
			// Starting the iterator at size() puts it past the last entry, so previous() visits
			// the newest callback first; an empty stack goes straight to the null branch.
			ListIterator<BackCallback> iterator = callbacks.listIterator(callbacks.size());

			// Looks up the topmost enabled callback; the result is not used.
			while (true) {
				Object callback;
				if (iterator.hasPrevious()) {
					callback = iterator.previous();
					if (!((BackCallback) callback).enabled) {
						continue;
					}
				} else {
					callback = null;
				}

				BackCallback found = (BackCallback) callback;
				break;
			}
		}

		return Unit.INSTANCE;
	}
}
