/*
 * Runs one of many unrelated deferred actions, chosen by taskId, against the object held in
 * target, so a single Runnable type can be posted to handlers, views, threads or executors. The
 * constructors only store the id and target; the three typed constructors fix the id to 25, 0 or 2
 * and ignore their other argument. Each case casts target to the type it expects, so a mismatched
 * id and target fail with ClassCastException when run. Some cases repost this same runnable or
 * pass it on, so one instance can run several times.
 */
package app.tasks;

import android.animation.ValueAnimator;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

public final class SwitchRunnable implements Runnable {

	/**
	 * Selects the branch in run(); any value outside 0 to 28 falls to the default branch, which
	 * expects target to be an lc.h_2 whose u is an lc.i.
	 */
	public final int taskId;
	/**
	 * The one-argument constructor leaves this null, so it must be assigned before run() for any
	 * case that dereferences it.
	 */
	public Object target;

	public SwitchRunnable(int taskId) {
		this.taskId = taskId;
	}

	public SwitchRunnable(int taskId, Object target) {
		this.taskId = taskId;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.taskId) {
			case 0:
				((z0) this.target).a.G();
				break;
			case 1: {
				// Case 1 logs the move to the background, sets a stored flag to true and sets
				// tracker.w. Unless service.z.v1() is true, it also passes the elapsed value to
				// sessionState.a.
				z3_2 backgroundTask = (z3_2) this.target;
				com.google.android.gms.internal.measurement.k4_2 owner = (com.google.android.gms.internal.measurement.k4_2) backgroundTask.v;
				long backgroundedAt = backgroundTask.t;
				long elapsed = backgroundTask.u;
				((w3_2) owner.v).i1();
				w3_2 tracker = (w3_2) owner.v;
				a4_2 sessionState = tracker.y;
				tracker.h().F.b("Application going to the background");
				tracker.g1().M.a(true);
				tracker.i1();
				tracker.w = true;
				q1_2 service = (q1_2) tracker.t;
				if (!service.z.v1()) {
					// The two branches differ only in order: with O0 enabled sessionState.a runs
					// before the b4_2 call, otherwise after it.
					if (service.z.t1(null, x_2.O0)) {
						sessionState.a(elapsed, false, false);
						((b4_2) sessionState.v).a();
					} else {
						((b4_2) sessionState.v).a();
						sessionState.a(elapsed, false, false);
					}
				}

				tracker.h().E.a(backgroundedAt, "Application backgrounded at: timestamp_millis");
				e_2 config = service.z;
				g0_2 flag = x_2.c1;
				if (config.t1(null, flag)) {
					p2_2 scion = tracker.j1();
					scion.i1();
					scion.m1();
					q1_2 scionService = (q1_2) scion.t;
					if (scionService.z.t1(null, flag)) {
						l3_2 client = scionService.p();
						client.i1();
						client.m1();
						// Proceeds when y1() is false or l2() is at least 242600; for example l2()
						// of 242599 with y1() true skips posting the p3_2 task.
						if (!client.y1() || client.h1().l2() >= 242600) {
							l3_2 serviceClient = scionService.p();
							serviceClient.i1();
							serviceClient.m1();
							n4_2 appInfo = serviceClient.B1(true);
							serviceClient.r1(new p3_2(serviceClient, appInfo, 2));
						}
					}
				}
				break;
			}
			case 2: {
				// Case 2 creates the storage and upload components in a fixed order, each one
				// initialised with n1() before it is stored on service, then sets F, prunes old
				// trigger_uris rows and seeds B.A.
				j4_2 service = (j4_2) this.target;
				service.v().i1();
				service.D = new g1_2(service);
				i storage = new i(service);
				storage.n1();
				service.v = storage;
				e_2 config = service.S();
				j1_2 metadata = service.t;
				m5.v_2.h(metadata);
				config.w = metadata;
				v3_2 state = new v3_2(service);
				state.n1();
				service.B = state;
				x4_2 uploader = new x4_2(service);
				uploader.n1();
				service.y = uploader;
				u0_2 monitor = new u0_2(service, 1);
				monitor.n1();
				service.A = monitor;
				e4_2 session = new e4_2(service);
				session.n1();
				service.x = session;
				service.w = new z0(service);
				// K and L are compared only to log a mismatch; setup carries on either way.
				if (service.K != service.L) {
					service.h().y.c("Not all upload components initialized", service.K, service.L);
				}

				service.F = true;
				service.v().i1();
				i database = service.v;
				j4_2.p(database);
				database.u2();
				i store = service.v;
				j4_2.p(store);
				store.i1();
				store.m1();
				if (store.U1()) {
					g0_2 staleAge = x_2.h0;
					// An age of 0 turns the cleanup off. Otherwise rows whose timestamp differs
					// from now by more than the age in either direction are deleted; for example
					// age 1000 at now 5000 removes rows stamped before 4000 or after 6000.
					if (((Long) staleAge.a(null)).longValue() != 0L) {
						SQLiteDatabase sqLiteDatabase = store.p1();
						// Bound arguments arrive as strings, so the age is cast to integer to make
						// the comparison with abs() numeric.
						int deleted = sqLiteDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(staleAge.a(null))});
						if (deleted > 0) {
							store.h().G.a(deleted, "Deleted stale trigger uris. rowsDeleted");
						}
					}
				}

				// B.A is set to the current time only while it still reads 0, so a stored value is
				// never overwritten.
				if (service.B.A.g() == 0L) {
					d1_2 firstOpen = service.B.A;
					service.v0();
					firstOpen.h(System.currentTimeMillis());
				}

				service.G();
				break;
			}
			case 3: {
				q1_2 service = (q1_2) this.target;
				v4_2 eligibility = service.E;
				q1_2.e(eligibility);
				eligibility.i1();
				// Only when q2() returns exactly 1 is the t1_2 task started on a new thread; any
				// other value just logs that the app is not eligible.
				if (eligibility.q2() == 1L) {
					p2_2 scion = service.I;
					q1_2.d(scion);
					t1_2 registration = new t1_2(3);
					registration.u = scion;
					new Thread(registration).start();
				} else {
					r0_2 log = service.B;
					q1_2.f(log);
					log.B.b("registerTrigger called but app not eligible");
				}
				break;
			}
			case 4: {
				View endIcon = ((TextInputLayout) this.target).v.z;
				// jumpDrawablesToCurrentState ends any drawable state animation, so the icon shows
				// its new state at once after the programmatic click.
				endIcon.performClick();
				endIcon.jumpDrawablesToCurrentState();
				break;
			}
			case 5: {
				app.ui.g_2 spinner = (app.ui.g_2) this.target;
				// Advances 30 degrees per tick and wraps past 360, for example 345 becomes 375 and
				// then 15. It reposts itself every u ms while v is true, so clearing v ends the
				// loop.
				float rotation = spinner.t + 30.0F;
				spinner.t = rotation;
				if (rotation >= 360.0F) {
					rotation -= 360.0F;
				}

				spinner.t = rotation;
				spinner.invalidate();
				if (spinner.v) {
					spinner.postDelayed(this, spinner.u);
				}
				break;
			}
			case 6:
				// Reads and invokes w while holding the monitor of v; a null w is skipped.
				synchronized (((d6.o_2) this.target).v) {
					d6.c_2 listener = (d6.c_2) ((d6.o_2) this.target).w;
					if (listener != null) {
						listener.a();
					}
				}
				break;
			case 7:
				// CategorySyncState posts its retry here.
				((app.category.RetryAction) this.target).run();
				break;
			case 8: {
				h1.e_2 transition = (h1.e_2) this.target;
				transition.b.endViewTransition(transition.c);
				transition.d.d();
				break;
			}
			case 9: {
				h1.l_2 dialogFragment = (h1.l_2) this.target;
				dialogFragment.n0.onDismiss(dialogFragment.v0);
				break;
			}
			case 10: {
				h1.e0_2 fragmentManager = (h1.e0_2) this.target;
				fragmentManager.x(true);
				break;
			}
			case 11: {
				h9.m_2 fetcher = (h9.m_2) this.target;
				ScheduledExecutorService executor = fetcher.f;
				// Does nothing unless a() is true. If the backoff time b is still in the future it
				// calls h() instead of fetching; otherwise the two provider tasks are combined and
				// handled on the executor.
				if (fetcher.a()) {
					h9.j backoff = fetcher.o.b();
					long currentTimeMillis = System.currentTimeMillis();
					if (new Date(currentTimeMillis).before(backoff.b)) {
						fetcher.h();
					} else {
						d6.s_2[] pending = new d6.s_2[1];
						d6.s_2[] tasks = new d6.s_2[2];
						z8.c_2 provider = (z8.c_2) fetcher.i;
						d6.s_2 firstTask = tasks[0] = provider.e();
						d6.s_2 secondTask = tasks[1] = provider.c();
						// The second continuation is given combined itself and is chained on
						// pending, so it runs after the first continuation finishes.
						d6.s_2 combined = pending[0] = r5.a_2.U(tasks).f(executor, new b4.n2_2(fetcher, firstTask, secondTask, 9));
						r5.a_2.U(pending).e(executor, new b4.e0_2(fetcher, 22, combined));
					}
				}
				break;
			}
			case 12: {
				Logger logger = ic.j.M;
				Object[] eventArgs = new Object[1];
				Object[] formatArgs = new Object[1];
				ic.e_2 timeout = (ic.e_2) this.target;
				// The delay t appears in both the log line and the connect_timeout event; u is
				// destroyed and an error is emitted on the socket before the manager is told.
				long delay = timeout.t;
				formatArgs[0] = delay;
				logger.fine(String.format("connect attempt timed out after %d", formatArgs));
				timeout.u.destroy();
				kc.l_2 socket = timeout.v;
				rc.a_2.a(new kc.d_2(socket, 5));
				socket.V0("error", new ic.s_2("timeout"));
				ic.j manager = timeout.w;
				eventArgs[0] = delay;
				manager.k1("connect_timeout", eventArgs);
				break;
			}
			case 13: {
				ic.j manager = ((ic.g_2) this.target).t;
				if (!manager.v) {
					ic.j.M.fine("attempting reconnect");
					Object[] reconnectingArgs = new Object[1];
					Object[] attemptArgs = new Object[1];
					int attempts = manager.z.d;
					attemptArgs[0] = attempts;
					manager.k1("reconnect_attempt", attemptArgs);
					reconnectingArgs[0] = attempts;
					manager.k1("reconnecting", reconnectingArgs);
					// v is checked again after the events, because a handler run by k1 can set it;
					// then no new reconnect is posted.
					if (manager.v) {
						return;
					}

					db.d_2 callback = new db.d_2(20, this);
					rc.a_2.a(new q7.v_2(manager, callback, 27, false));
				}
				break;
			}
			case 14: {
				j4.k_2 scroller = (j4.k_2) this.target;
				ValueAnimator animator = scroller.z;
				int animationState = scroller.A;
				// Only states 1 and 2 go on: state 1 cancels the running animation first, state 2
				// starts directly, any other returns. It then animates from the current value to 0
				// over 500 ms and sets state 3.
				if (animationState != 1) {
					if (animationState != 2) {
						return;
					}
				} else {
					animator.cancel();
				}

				scroller.A = 3;
				animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
				animator.setDuration(500L);
				animator.start();
				break;
			}
			case 15: {
				RecyclerView recyclerView = (RecyclerView) this.target;
				// With no item animator only B0 is reset; otherwise all four pending lists are
				// flushed in order.
				j4.f0_2 itemAnimator = recyclerView.d0;
				if (itemAnimator != null) {
					j4.h_2 defaultAnimator = (j4.h_2) itemAnimator;
					long removeDuration = defaultAnimator.d;
					ArrayList removals = defaultAnimator.h;
					boolean removalsEmpty = removals.isEmpty();
					ArrayList moves = defaultAnimator.j;
					boolean movesEmpty = moves.isEmpty();
					ArrayList changes = defaultAnimator.k;
					boolean changesEmpty = changes.isEmpty();
					ArrayList additions = defaultAnimator.i;
					boolean additionsEmpty = additions.isEmpty();
					if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
						Iterator iterator = removals.iterator();

						while (iterator.hasNext()) {
							j4.x0_2 holder = (j4.x0_2) iterator.next();
							View view = holder.a;
							ViewPropertyAnimator viewAnimator = view.animate();
							// Each removing holder is added to q before its fade to alpha 0
							// starts.
							defaultAnimator.q.add(holder);
							viewAnimator.setDuration(removeDuration).alpha(0.0F).setListener(new j4.c_2(defaultAnimator, holder, viewAnimator, view)).start();
						}

						removals.clear();
						ArrayList batch;
						if (!movesEmpty) {
							batch = new ArrayList();
							batch.addAll(moves);
							defaultAnimator.m.add(batch);
							moves.clear();
							j4.b_2 mover = new j4.b_2(defaultAnimator, batch, 0);
							// Moves, like changes below, are delayed only when removals ran, so
							// they start as the fades end; the delay is posted on the first
							// batched item's view.
							if (!removalsEmpty) {
								View view = ((j4.g_2) batch.get(0)).a.a;
								WeakHashMap viewCompatState = p0.o0_2.a;
								view.postOnAnimationDelayed(mover, removeDuration);
							} else {
								mover.run();
							}
						}

						if (!changesEmpty) {
							batch = new ArrayList();
							batch.addAll(changes);
							defaultAnimator.n.add(batch);
							changes.clear();
							j4.b_2 changer = new j4.b_2(defaultAnimator, batch, 1);
							if (!removalsEmpty) {
								View view = ((j4.f_2) batch.get(0)).a.a;
								WeakHashMap viewCompatState = p0.o0_2.a;
								view.postOnAnimationDelayed(changer, removeDuration);
							} else {
								changer.run();
							}
						}

						if (!additionsEmpty) {
							batch = new ArrayList();
							batch.addAll(additions);
							defaultAnimator.l.add(batch);
							additions.clear();
							j4.b_2 adder = new j4.b_2(defaultAnimator, batch, 2);
							if (removalsEmpty && movesEmpty && changesEmpty) {
								adder.run();
							} else {
								// additions wait for removals plus the longer of moves and changes
								long removeDelay = removalsEmpty ? 0L : removeDuration;
								// For example removeDuration 120 with e 250 and f 200, all
								// present, gives 370 ms; with no removals and only changes it is
								// just f.
								long totalDelay = Math.max(!movesEmpty ? defaultAnimator.e : 0L, !changesEmpty ? defaultAnimator.f : 0L) + removeDelay;
								View view = ((j4.x0_2) batch.get(0)).a;
								WeakHashMap viewCompatState = p0.o0_2.a;
								view.postOnAnimationDelayed(adder, totalDelay);
							}
						}
					}
				}

				// B0 is cleared on every path, including when no item animator is set.
				recyclerView.B0 = false;
				break;
			}
			case 16:
				((StaggeredGridLayoutManager) this.target).H0();
				break;
			case 17: {
				j6.e_2 settleTask = (j6.e_2) this.target;
				// c is cleared first. While the drag helper is still settling, a(b) runs again;
				// otherwise, only when L is 2, the sheet is set to state b through I.
				settleTask.c = false;
				BottomSheetBehavior behavior = (BottomSheetBehavior) settleTask.e;
				x0.d_2 dragHelper = behavior.M;
				if (dragHelper != null && dragHelper.f()) {
					settleTask.a(settleTask.b);
				} else if (behavior.L == 2) {
					behavior.I(settleTask.b);
				}
				break;
			}
			case 18:
				// Rethrows the stored exception wrapped in a RuntimeException on whichever thread
				// runs this.
				throw new RuntimeException((Exception) this.target);
			case 19: {
				kc.l_2 socket = ((kc.d_2) this.target).u;
				// Closes with ping timeout unless R is already 4.
				if (socket.R != 4) {
					socket.n1("ping timeout", null);
				}
				break;
			}
			case 20: {
				Logger logger = kc.l_2.S;
				kc.l_2 socket = ((kc.d_2) this.target).u;
				// The same B value is logged and passed to j1 after the kc.d_2 task is posted.
				logger.fine("writing ping packet - expecting pong within " + socket.B + "ms");
				rc.a_2.a(new kc.d_2(socket, 2));
				kc.l_2.j1(socket, socket.B);
				break;
			}
			case 21:
				((kc.d_2) this.target).u.V0("ping");
				break;
			case 22: {
				kc.i upgrade = (kc.i) ((kc.f_2) this.target).b;
				// Stops if a[0] is set or the socket's R is 4; otherwise runs e[0], hands c[0] to
				// k1, sends a single upgrade packet on it and emits upgrade.
				if (upgrade.a[0] || 4 == upgrade.d.R) {
					return;
				}

				kc.l_2.S.fine("changing transport and sending upgrade packet");
				upgrade.e[0].run();
				kc.l_2.k1(upgrade.d, upgrade.c[0]);
				mc.a_2[] packets = new mc.a_2[]{new mc.a_2(null, "upgrade")};
				kc.o_2 transport = upgrade.c[0];
				rc.a_2.a(new kc.e_2(transport, 2, packets));
				upgrade.d.V0("upgrade", upgrade.c[0]);
				// c[0] is nulled only after it has served the switch, the packet and the event.
				upgrade.c[0] = null;
				kc.l_2 socket = upgrade.d;
				socket.w = false;
				socket.m1();
				break;
			}
			case 23:
				((l5.j) this.target).e();
				break;
			case 24: {
				k5.a_2 client = ((l5.j) ((l3.f_2) this.target).u).e;
				client.d(client.getClass().getName().concat(" disconnecting because it was signed out."));
				break;
			}
			case 25:
				// throw null raises a NullPointerException; the constructor taking l5.h_2 and
				// b4.k4_2 always selects this case.
				throw null;
			case 26: {
				lc.b_2 transport = (lc.b_2) this.target;
				// u_3 is set before drain is emitted, so drain handlers already see it true; the
				// default branch does the same for lc.i.
				transport.u_3 = true;
				transport.V0("drain");
				break;
			}
			case 27:
				((SwitchRunnable) ((kc.f_2) this.target).b).run();
				break;
			case 28: {
				lc.i transport = ((lc.g_2) this.target).a;
				Logger logger = lc.i.F;
				// B is set to 3 before close is emitted, so close handlers see the new state.
				transport.B = 3;
				transport.V0("close");
				break;
			}
			default: {
				lc.i transport = (lc.i) ((lc.h_2) this.target).u;
				transport.u_3 = true;
				transport.V0("drain");
			}
		}
	}

	/**
	 * Always id 25; origin is not stored.
	 */
	public SwitchRunnable(l5.h_2 origin, b4.k4_2 target) {
		this.taskId = 25;
		this.target = target;
	}

	/**
	 * Always id 0; flag is not used.
	 */
	public SwitchRunnable(z0 source, boolean flag) {
		this.taskId = 0;
		this.target = source;
	}

	/**
	 * Always id 2; origin is not stored.
	 */
	public SwitchRunnable(j4_2 service, r4_2 origin) {
		this.taskId = 2;
		this.target = service;
	}
}
