package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppLocalesStorageHelper;
import androidx.compose.ui.platform.AndroidComposeView;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.SmsChallengeActivity;
import lu.belviria.telecom.mypost.ui.fragment.SmsChallengeFragment;

/**
 * Runs one of several tasks chosen by kind. target must have the type that case casts to, or a
 * ClassCastException is thrown.
 */
public final class TaskRunnable
	implements Runnable
{
	public TaskRunnable(Object obj, int i)
	{
		kind = i;
		target = obj;
	}

	public final int kind;
	public final Object target;

	@Override
	public final void run()
	{
		int i = kind;
		int j = 0;
		Object obj = null;
		switch (i)
		{
			case 0:
				{
					Context context = (Context)target;
					// Below API 33 only the flag at the end is set.
					if (Build.VERSION.SDK_INT >= 33)
						{
							ComponentName componentname = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
							// 1 is the enabled state. Once the component has been enabled, the
							// restore is skipped.
							if (context.getPackageManager().getComponentEnabledSetting(componentname) != 1)
								{
									// Restore the stored app locales into the framework once
									LocaleListHolder appLocales;
									// The current framework locales come from the first live
									// delegate that has a context.
									if (VersionChecks.isAtLeastT())
										{
											IndexedSet<WeakReference<AppCompatDelegate>> delegates = AppCompatDelegate.sActivityDelegates;
											IndexedIterator it = delegates.new ElementIterator();
											while (it.hasNext())
												{
													AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) it.next()).get();
													if (delegate == null)
															continue;
													Context delegateContext = delegate.getContextForDelegate();
													if (delegateContext != null)
														{
															obj = delegateContext.getSystemService("locale");
															break;
														}
												}
											if (obj != null)
												{
													LocaleList localeList = AppCompatDelegate.Api33Impl.localeManagerGetApplicationLocales(obj);
													appLocales = new LocaleListHolder(new PlatformLocaleList(localeList));
												} else
												{
													appLocales = LocaleListHolder.EMPTY;
												}
										} else
										{
											appLocales = AppCompatDelegate.sRequestedAppLocales;
											if (appLocales == null)
													appLocales = LocaleListHolder.EMPTY;
										}
									// Stored locales are written only when the framework has none,
									// so an existing framework value wins.
									if (appLocales.locales.isEmpty())
										{
											String s = AppLocalesStorageHelper.readLocales(context);
											Object systemService = context.getSystemService("locale");
											if (systemService != null)
													AppCompatDelegate.Api33Impl.localeManagerSetApplicationLocales(systemService, AppCompatDelegate.Api24Impl.localeListForLanguageTags(s));
										}
									// Enabling the component marks the restore as done. Flag 1
									// keeps the app from being killed.
									context.getPackageManager().setComponentEnabledSetting(componentname, 1, 1);
								}
						}
					// Set on every path, including below API 33.
					AppCompatDelegate.sIsFrameworkSyncChecked = true;
					return;
				}
			case 1:
				{
					AndroidComposeView androidcomposeview = (AndroidComposeView)target;
					androidcomposeview.Q0 = false;
					MotionEvent event = androidcomposeview.K0;
					Intrinsics.checkNotNull(event);
					// 10 is ACTION_HOVER_EXIT. Any other stored event throws.
					if (event.getActionMasked() != 10)
						{
							throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString());
						}
					androidcomposeview.J(event);
					return;
				}
			case 2:
				{
					SyncTask synctask = (SyncTask)target;
					Object lock = SyncTask.LOCK;
					synctask.execute(false);
					return;
				}
			case 3:
				((HomeActivity)target).binding.loadingView.g();
				return;
			case 4:
				{
					SmsChallengeActivity smschallengeactivity = (SmsChallengeActivity)target;
					smschallengeactivity.loader.f();
					// 4 is View.INVISIBLE.
					smschallengeactivity.loaderContainer.setVisibility(4);
					return;
				}
			case 5:
				{
					View view = ((InvoiceChallengeFragment)target).binding.actionButton;
					if(view != null) view.setEnabled(true);
					return;
				}
			case 6:
				((SmsChallengeFragment)target).offerButton.setEnabled(true);
				return;
			case 7:
				{
					RecommitmentChoiceDeliveryAddressFragment recommitmentchoicedeliveryaddressfragment = (RecommitmentChoiceDeliveryAddressFragment)target;
					((LottieAnimationView) recommitmentchoicedeliveryaddressfragment.binding.loadingAnimation).g();
					((LottieAnimationView) recommitmentchoicedeliveryaddressfragment.binding.loadingAnimation).setVisibility(j);
					return;
				}
			case 8:
				{
					RecommitmentSummaryFragment recommitmentsummaryfragment = (RecommitmentSummaryFragment)target;
					recommitmentsummaryfragment.binding.loadingAnimation.g();
					// j is still 0 here, which is View.VISIBLE.
					recommitmentsummaryfragment.binding.loadingAnimation.setVisibility(j);
					return;
				}
			case 9:
				{
					PreReservationFragment prereservationfragment = (PreReservationFragment)target;
					Intrinsics.checkNotNullParameter(prereservationfragment, "this$0");
					AdapterBase adapter = prereservationfragment.adapter;
					SpinnerItem spinneritem = prereservationfragment.colorItem;
					// colorItem is read three times, and each read throws if it was never
					// initialised.
					if (spinneritem == null)
						{
							Intrinsics.throwUninitializedPropertyAccessException("colorItem");
							throw null;
						}
					adapter.notifyItemRangeChanged(adapter.positionOf(spinneritem), 1, null);
					SpinnerItem changedItem = prereservationfragment.colorItem;
					if (changedItem == null)
						{
							Intrinsics.throwUninitializedPropertyAccessException("colorItem");
							throw null;
						}
					Editable.Factory factory = Editable.Factory.getInstance();
					SpinnerItem currentItem = prereservationfragment.colorItem;
					if (currentItem == null)
						{
							Intrinsics.throwUninitializedPropertyAccessException("colorItem");
							throw null;
						}
					String text = currentItem.text;
					// A null text becomes an empty Editable.
					changedItem.afterTextChanged(factory.newEditable(text == null ? "" : text));
					return;
				}
			default:
				{
					// Evicts idle connections, then waits until the next one is due
					IdleConnectionPool pool = (IdleConnectionPool)target;
					ThreadPoolExecutor executor = IdleConnectionPool.executor;
					pool.getClass();
					while (true)
						{
							long l = System.nanoTime();
							long l3;
							compute:
							{
								PooledConnection longestIdle;
								synchronized (pool)
									{
										long l1 = Long.MIN_VALUE;
										longestIdle = null;
										int idleCount = 0;
										int inUseCount = 0;
										for (PooledConnection connection : (ArrayDeque<PooledConnection>) pool.connections)
											{
												// Connections that still have live allocations count
												// as in use and are never evicted.
												if (pool.pruneAndGetAllocationCount(connection, l) > 0)
													{
														inUseCount++;
														continue;
													}
												idleCount++;
												long l2 = l - connection.idleAtNanos;
												if (l2 > l1)
													{
														longestIdle = connection;
														l1 = l2;
													}
											}
										l3 = pool.keepAliveDurationNs;
										// The longest-idle connection is evicted when it has
										// passed keep-alive or there are too many idle
										// connections.
										if (l1 < l3 && idleCount <= pool.maxIdleConnections)
											{
												if (idleCount > 0)
													{
														// Waits until the longest-idle connection reaches
														// keep-alive. For example, with a keep-alive of 300
														// s and 120 s idle, the wait is 180 s.
														l3 -= l1;
														break compute;
													}
												if (inUseCount > 0)
													{
														// With only in-use connections left, the wait is a
														// full keep-alive.
														break compute;
													}
												// Nothing is pooled, so the cleanup stops and the
												// flag is cleared.
												pool.cleanupRunning = false;
												l3 = -1L;
												break compute;
											}
										pool.connections.remove(longestIdle);
									}
								// The socket is closed outside the pool lock.
								IoUtils.closeQuietly(longestIdle.socket);
								// 0 means the pool is scanned again at once.
								l3 = 0L;
							}
							if (l3 == -1L)
								{
									return;
								}
							if (l3 > 0L)
								{
									// Splits the wait into milliseconds plus leftover nanoseconds
									// for wait(long, int). For example, 1,500,000 ns gives 1 ms
									// and 500,000 ns.
									long l4 = l3 / 1000000L;
									long l5 = l3 - 1000000L * l4;
									synchronized (pool)
										{
											int nanos = (int) l5;
											try
												{
													// An interruption is ignored and the loop scans
													// again.
													pool.wait(l4, nanos);
												}
											catch (InterruptedException interruptedexception) { }
										}
								}
						}
				}
		}
	}
}
