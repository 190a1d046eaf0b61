/*
 * Shows the five-card hand and runs both draws of a round. drawFirst shuffles the deal deck and
 * deals its first five cards with staggered flips and sounds. drawSecond replaces each unselected
 * card with the next deck entries from index 5. The hand is ranked when the last replacement's
 * flip ends while the stored state is DRAW2, or at once if every card is kept. The host activity,
 * reached through Callback, is told when drawing is blocked or allowed, when the state changes and
 * what the ranked hand is.
 */
package com.zalvelin.videopoker.ui.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvelin.videopoker.R;
import com.zalvelin.videopoker.domain.CardModel;
import com.zalvelin.videopoker.ui.DeckHolder;
import com.zalvelin.videopoker.ui.activity.MainGameActivity;
import com.zalvelin.videopoker.ui.view.DrawCardView;
import com.zalvelin.videopoker.util.DataHolder;
import com.zalvelin.videopoker.util.MeasureUtil;
import com.zalvelin.videopoker.util.SoundUtil;
import com.zalvelin.videopoker.util.WinningValues;
import com.zalvelin.videopoker.util.winlogic.RankHandUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DrawCardsFragment extends Fragment implements DrawCardView.DrawCardViewCallBack {

    @BindView(R.id.cardView1)
    DrawCardView mCardView1;

    @BindView(R.id.cardView2)
    DrawCardView mCardView2;

    @BindView(R.id.cardView3)
    DrawCardView mCardView3;

    @BindView(R.id.cardView4)
    DrawCardView mCardView4;

    @BindView(R.id.cardView5)
    DrawCardView mCardView5;

    private int cardWidth;
    private int cardHeight;

    private List<DrawCardView> cardViews;
    private Callback callback;
    private Unbinder unbinder;

    private Handler handler = new Handler();

    /**
     * The deck is used by position: indexes 0 to 4 for the first deal and 5 onward for
     * replacements, so at most ten entries are read per round.
     */
    private List<CardModel> deck = DeckHolder.getInstance().getDealCards();
    private DataHolder dataHolder = DataHolder.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_draw_cards, null);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // List order fixes which deck index each card view receives.
        cardViews = new ArrayList<>();
        setCardSize();
        cardViews.add(mCardView1);
        cardViews.add(mCardView2);
        cardViews.add(mCardView3);
        cardViews.add(mCardView4);
        cardViews.add(mCardView5);
    }

    public void setCardSize() {
        // Cards are a fifth of the screen width, with height 1.46 times the width, for example 216
        // by 315 on a 1080 px wide screen. The existing layout params are changed in place and
        // must be FrameLayout params.
        cardWidth = MeasureUtil.getScreenSize(getActivity())[0] / 5;
        cardHeight = Math.round(cardWidth * 1.46f);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCardView1.getLayoutParams();
        layoutParams.height = cardHeight;
        layoutParams.width = cardWidth;

        layoutParams = (FrameLayout.LayoutParams) mCardView2.getLayoutParams();
        layoutParams.height = cardHeight;
        layoutParams.width = cardWidth;

        layoutParams = (FrameLayout.LayoutParams) mCardView3.getLayoutParams();
        layoutParams.height = cardHeight;
        layoutParams.width = cardWidth;

        layoutParams = (FrameLayout.LayoutParams) mCardView4.getLayoutParams();
        layoutParams.height = cardHeight;
        layoutParams.width = cardWidth;

        layoutParams = (FrameLayout.LayoutParams) mCardView5.getLayoutParams();
        layoutParams.height = cardHeight;
        layoutParams.width = cardWidth;
    }

    public void drawFirst() {
        callback.canDraw(false);
        callback.onStateChanged(MainGameActivity.GameState.DRAW1);
        Collections.shuffle(deck);
        DataHolder.getInstance().setAnimationRunning(true);
        // Card i flips at 150 × i ms and its sound plays at 150 × (i + 1) − 50 ms. Flips therefore
        // fall at 0, 150, 300, 450 and 600 ms, and sounds at 100, 250, 400, 550 and 700 ms.
        int delay = 0;
        for (int i = 0; i < 5 ; i++) {
            DrawCardView draw = cardViews.get(i);
            draw.setCardModel(deck.get(i));
            animateCardToValueWithDelay(delay, draw);

            // Only the fifth card reports the end of its flip; it is registered after posting but
            // before its 600 ms flip runs. On the first deal onCardAnimationEnded ranks nothing,
            // because it acts only in DRAW2.
            if(i == 4) {
                cardViews.get(i).setCallBack(this);
            }

            delay += 150;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SoundUtil.getInstance().playSound(R.raw.card_place);
                }
            }, delay - 50);
        }

        // After 750 ms, just past the last sound, the animation flag is cleared and drawing is
        // allowed again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DataHolder.getInstance().setAnimationRunning(false);
                callback.canDraw(true);
            }
        }, 750l);
    }

    public void drawSecond() {
        callback.canDraw(false);
        callback.onStateChanged(MainGameActivity.GameState.DRAW2);
        SoundUtil.getInstance().playSound(R.raw.card_place);

        // Finds the highest index of an unselected card, so only that card triggers ranking and
        // ranking runs once.
        int lastUnselectedPosition = -1;
        for(int i = 0 ; i < 5 ; i++) {
            if(! cardViews.get(i).isSelected()) {
                lastUnselectedPosition = i;
            }
        }

        // k walks the deck from index 5. For example, with cards 2 and 4 unselected, card 2 gets
        // entry 5, card 4 gets entry 6, and card 4 reports the end.
        int k = 5;
        for (int i = 0; i < 5 ; i++) {
            DrawCardView draw = cardViews.get(i);
            if(! draw.isSelected()) {
                draw.prepareForDraw();
                draw.setCardModel(deck.get(k));
                animateCardToValueWithDelay(150, draw);
                if(i == lastUnselectedPosition) {
                    draw.setCallBack(this);
                }
                k++;
            } else {
                // Kept cards are deselected for the next round.
                draw.deselect();
            }
        }

        // With every card kept nothing flips, so the hand is ranked right here.
        if(lastUnselectedPosition == -1) {
            callback.evaluateHand(evaluateHand());
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.canDraw(true);
            }
        }, 300);
    }

    public void prepareForFirst() {
        for (DrawCardView card: cardViews) {
            card.prepareForDraw();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public WinningValues evaluateHand() {
        List<CardModel> cardModels = new ArrayList<>();
        for(DrawCardView view: cardViews) {
            cardModels.add(view.getCardModel());
        }

        return RankHandUtil.rankHand(cardModels);
    }

    /**
     * Posting only schedules the flip, so a callback set on the card right after this call is in
     * place when the flip runs.
     */
    private void animateCardToValueWithDelay(int delay, final DrawCardView draw) {
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                draw.animateToValue();

            }
        }, delay);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails early with a message naming the required interface rather than a bare cast error.
        if(!(activity instanceof Callback)) {
            throw new ClassCastException("Activity must implement " + Callback.class.getCanonicalName());
        }

        callback = (Callback) activity;
    }


    @Override
    public void onCardAnimationStarted() {

    }

    @Override
    public void onCardAnimationEnded() {
        // Ranking only in DRAW2 keeps the last flip of the first deal from scoring the hand.
        if(dataHolder.getGameState() == MainGameActivity.GameState.DRAW2) {
            callback.evaluateHand(evaluateHand());
        }

    }

    public interface Callback {
        void canDraw(boolean enable);
        void onStateChanged(MainGameActivity.GameState state);
        void evaluateHand(WinningValues winningValue);

    }
}
