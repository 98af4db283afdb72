/*
 * Bundles a card stack's recycler, data list and provider.
 */
package app.live.card;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The cards of a stack: the recycler that shows them, the list behind it (shared with the
 * recycler's adapter) and the stack settings.
 */
public class CardStackAdapter<T> {

    public final RecyclerView recyclerView;
    /**
     * CardTouchCallback removes swiped items straight from this list, so it must be the list the
     * recycler's adapter shows. A null list is checked for before use.
     */
    public final List<T> dataList;
    public final CardItemProvider provider;

    public CardStackAdapter(RecyclerView recyclerView, List<T> dataList, CardItemProvider provider) {
        this.recyclerView = recyclerView;
        this.dataList = dataList;
        this.provider = provider;
    }
}
