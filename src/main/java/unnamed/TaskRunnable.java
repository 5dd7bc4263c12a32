/*
 * Runs one of several UI follow-up actions on a stored target, selected by kind at construction.
 * run casts target to the type that kind expects, so a mismatched pair fails with
 * ClassCastException when run, not when built. Kinds 3 to 8 restart or stop a loading animation or
 * re-enable a button; kind 9 refreshes a spinner item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.SmsChallengeActivity;
import lu.belviria.telecom.mypost.ui.fragment.SmsChallengeFragment;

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
		// j stays 0, which is View.VISIBLE, and is the visibility that kinds 7 and 8 apply after
		// starting their animation.
		int j = 0;
		Object obj = null;
		switch (i)
		{
			case 0:
			case 1:
			case 2:
				// The app-locale restore of appcompat, the hover-exit of the compose view and a
				// sync task of the push library merged here are left to their libraries: nothing
				// in the app builds these kinds.
				throw new UnsupportedOperationException("TaskRunnable kind " + i);
			case 3:
				((HomeActivity)target).binding.loadingAnimation.playAnimation();
				return;
			case 4:
				{
					SmsChallengeActivity smschallengeactivity = (SmsChallengeActivity)target;
					// The loader is stopped before its container is hidden, so no animation keeps
					// running while invisible; 4 is View.INVISIBLE, so the container keeps its
					// layout space.
					smschallengeactivity.loader.cancelAnimation();
					smschallengeactivity.loaderContainer.setVisibility(4);
					return;
				}
			case 5:
				{
					View view = ((InvoiceChallengeFragment)target).binding.actionButton;
					// The binding's actionButton may be null, so the button is re-enabled only
					// when present.
					if(view != null) view.setEnabled(true);
					return;
				}
			case 6:
				((SmsChallengeFragment)target).offerButton.setEnabled(true);
				return;
			case 7:
				{
					RecommitmentChoiceDeliveryAddressFragment recommitmentchoicedeliveryaddressfragment = (RecommitmentChoiceDeliveryAddressFragment)target;
					((LottieAnimationView) recommitmentchoicedeliveryaddressfragment.binding.loadingAnimation).playAnimation();
					((LottieAnimationView) recommitmentchoicedeliveryaddressfragment.binding.loadingAnimation).setVisibility(j);
					return;
				}
			case 8:
				{
					RecommitmentSummaryFragment recommitmentsummaryfragment = (RecommitmentSummaryFragment)target;
					recommitmentsummaryfragment.binding.loadingAnimation.playAnimation();
					recommitmentsummaryfragment.binding.loadingAnimation.setVisibility(j);
					return;
				}
			case 9:
				{
					PreReservationFragment prereservationfragment = (PreReservationFragment)target;
					Intrinsics.checkNotNullParameter(prereservationfragment, "this$0");
					FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter = prereservationfragment.adapter;
					SpinnerItem spinneritem = prereservationfragment.colorItem;
					// colorItem is a lateinit property read three times; each read re-checks it
					// and throws UninitializedPropertyAccessException naming colorItem when unset.
					if (spinneritem == null)
						{
							Intrinsics.throwUninitializedPropertyAccessException("colorItem");
							throw null;
						}
					// Redraws only the row holding the color item, using its position from the
					// adapter, a count of 1 and no payload.
					adapter.notifyItemRangeChanged(adapter.getAdapterPosition(spinneritem), 1, null);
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
					// Feeds the item's current text back to its own afterTextChanged as a fresh
					// Editable, substituting an empty string when the text is null.
					changedItem.afterTextChanged(factory.newEditable(text == null ? "" : text));
					return;
				}
			default:
				// The idle-connection cleanup of the HTTP client merged here is left to the
				// library: nothing in the app builds this kind.
				throw new UnsupportedOperationException("TaskRunnable kind " + i);
		}
	}
}
