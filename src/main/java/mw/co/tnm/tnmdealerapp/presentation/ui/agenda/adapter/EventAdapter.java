/*
 * Shows a list of Session agenda entries in a RecyclerView, using one of two row layouts per
 * entry. getItemViewType sorts each session by whether it has a speaker and returns that as an
 * EventType ordinal. onCreateViewHolder and onBindViewHolder turn the ordinal back into a constant
 * through EventType.lookup, then inflate or fill the matching holder. Both bind paths format the
 * start and end times through DateUtils and throw if either time is missing.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.agenda.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.model.events.Session;
import mw.co.tnm.tnmdealerapp.utils.DateUtils;

/**
 *	Adapter for displaying agenda items. The adapter expects the item views to be twofold: one for
 *	the regular event item and another for the break item. See {@link EventType}.
 */
public final class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Kept by reference; the constructor does not copy the list.
	 */
	private final List<Session> events;

	public EventAdapter(final List<Session> events) {
		this.events = events;
	}

	@Override
	public int getItemCount() {
		// A null list fails on the first size query instead of showing an empty list.
		if (events == null) {
			throw new NullPointerException();
		}
		return events.size();
	}

	@Override
	public int getItemViewType(final int position) {
		final Session event = events != null ? events.get(position) : null;
		// Sessions without a speaker are shown as breaks.
		return (event != null ? event.getSpeaker() : null) == null
				? EventType.BREAK.ordinal()
				: EventType.NORMAL.ordinal();
	}

	/**
	 * viewType is the ordinal returned by getItemViewType; inflating with attachToRoot false
	 * leaves attaching the row to RecyclerView.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		switch (EventType.lookup.fromOrdinal(viewType)) {
			case NORMAL: {
				return new EventViewHolder(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.event_details_item,
								parent,
								false));
			}
			case BREAK: {
				return new BreakViewHolder(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.event_break_item,
								parent,
								false));
			}
		}
		// Java needs a return or throw after a switch with no default; an EventType constant
		// without a case here would end up at this throw.
		throw new IllegalStateException();
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		// The holder keeps the view type it was created with, so each cast matches the class built
		// in onCreateViewHolder.
		switch (EventType.lookup.fromOrdinal(holder.getItemViewType())) {
			case NORMAL: {
				bindEventViewHolder((EventViewHolder) holder, position);
				break;
			}
			case BREAK: {
				bindBreakViewHolder((BreakViewHolder) holder, position);
				break;
			}
		}
	}

	private void bindEventViewHolder(final EventViewHolder holder, final int position) {
		final Session event = events != null ? events.get(position) : null;
		final String endTime = event != null ? event.getEndTime() : null;
		if (endTime == null) {
			throw new NullPointerException();
		}
		holder.getEndTimeView().setText(DateUtils.INSTANCE.formatTime(endTime));
		final String startTime = event.getStartTime();
		if (startTime == null) {
			throw new NullPointerException();
		}
		holder.getStartTimeView().setText(DateUtils.INSTANCE.formatTime(startTime));
		// The speaker is non-null here because getItemViewType sends only sessions with a speaker
		// to NORMAL.
		holder.getSpeakerView().setText(event.getSpeaker());
		holder.getTopicView().setText(event.getTitle());
	}

	/**
	 * Same steps as bindEventViewHolder without the speaker, since break rows have no speaker
	 * view.
	 */
	private void bindBreakViewHolder(final BreakViewHolder holder, final int position) {
		final Session event = events != null ? events.get(position) : null;
		final String endTime = event != null ? event.getEndTime() : null;
		if (endTime == null) {
			throw new NullPointerException();
		}
		holder.getEndTimeView().setText(DateUtils.INSTANCE.formatTime(endTime));
		final String startTime = event.getStartTime();
		if (startTime == null) {
			throw new NullPointerException();
		}
		holder.getStartTimeView().setText(DateUtils.INSTANCE.formatTime(startTime));
		holder.getTopicView().setText(event.getTitle());
	}
}
