/*
 * Opens the recommendation sheet each time its Maybe is subscribed, passing the constructor values
 * to the sheet as arguments. subscribe builds a new BasketFragment with Bundle keys that match
 * those initViews reads and hands it the emitter through an EmitterHolder. It also registers a
 * type-0 BytesHolderA, so disposing the subscription dismisses the sheet. The cancellable is set
 * before show(), so a disposal at any point afterwards reaches the fragment.
 */
package recommendations;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.dorvono.peppersdk.model.menu.ProductRecommendation;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import basket.BasketProduct;

public final class ClickListener implements MaybeOnSubscribe {
    public final BasketProduct $triggerProduct;
    public final ProductRecommendation $recommendation;
    public final BasketProduct $relatedProduct;
    public final FragmentManager $fragmentManager;
    public final int $initCount;

    public ClickListener(BasketProduct triggerProduct, ProductRecommendation recommendation, int initCount, BasketProduct relatedProduct, FragmentManager fragmentManager) {
        $triggerProduct = triggerProduct;
        $recommendation = recommendation;
        $initCount = initCount;
        $relatedProduct = relatedProduct;
        $fragmentManager = fragmentManager;
    }

    @Override
    public final void subscribe(MaybeEmitter emitter) {
        EmitterHolder emitterHolder = new EmitterHolder(emitter);
        BasketFragment basketFragment = new BasketFragment();
        Bundle bundle = new Bundle(4);
        bundle.putParcelable("triggerProduct", $triggerProduct);
        bundle.putSerializable("recommendation", $recommendation);
        bundle.putInt("initCount", $initCount);
        BasketProduct relatedProduct = $relatedProduct;
        // The relatedProduct key is left out when null, and initViews then reads null.
        if (relatedProduct != null) {
            bundle.putParcelable("relatedProduct", relatedProduct);
        }
        basketFragment.setArguments(bundle);
        basketFragment.emitterHolder = emitterHolder;
        BytesHolderA bytesHolderA = new BytesHolderA(0, basketFragment);
        emitter.setCancellable(bytesHolderA);
        basketFragment.show(this.$fragmentManager, basketFragment.screenName);
    }
}
