/*
 * Runnable that replaces the card view's tag with an empty string, so any code that reads the tag
 * later sees that value.
 */
package app.ui.listener;

import androidx.cardview.widget.CardView;

public final class CardViewTagRunnable implements Runnable {
    public final CardView cardView;

    public CardViewTagRunnable(CardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void run() {
        this.cardView.setTag("");
    }
}
