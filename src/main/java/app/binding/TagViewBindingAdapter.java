/*
 * Fills a TagView with tags whose labels come from AllEnumCache's getEnumNames for a data scheme
 * and a feature string, each styled by createTag. Both adapters clear the view first, so rebinding
 * replaces tags rather than appending them. The mask variant changes only the text colour.
 */
package app.binding;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.velriro.ccsk.R;

import dzq.baseui.tagview.Tag;
import dzq.baseui.tagview.TagView;

import java.util.List;

import app.store.AllEnumCache;

public final class TagViewBindingAdapter {
    /**
     * Shared instance, used here only to call createTag from the static adapters.
     */
    public static final TagViewBindingAdapter INSTANCE = new TagViewBindingAdapter();

    @BindingAdapter({"addTag_dataScheme", "addTag_feature"})
    public static final void addTags(TagView tagView, String dataScheme, String features) {
        tagView.removeAllTags();
        List<String> enumNames = AllEnumCache.getInstance().getEnumNames(dataScheme, features);
        // A null list leaves the view empty, because the tags were already removed.
        if (enumNames == null) {
            return;
        }
        for (String it : enumNames) {
            tagView.addTag(INSTANCE.createTag(tagView, it, false));
        }
    }

    @BindingAdapter({"addTag_dataScheme", "addTag_feature", "addTag_mask"})
    public static final void addTagsWithMask(TagView tagView, String dataScheme, String features, Boolean isMask) {
        tagView.removeAllTags();
        List<String> enumNames = AllEnumCache.getInstance().getEnumNames(dataScheme, features);
        if (enumNames == null) {
            return;
        }
        for (String it : enumNames) {
            // A null mask flag counts as false.
            tagView.addTag(INSTANCE.createTag(tagView, it, isMask == null ? false : isMask.booleanValue()));
        }
    }

    public final Tag createTag(TagView tagView, String text, boolean isMask) {
        Tag tag = new Tag(text);
        int normalTextColor = ContextCompat.getColor(tagView.getContext(), R.color.weakContent);
        int textColor = ContextCompat.getColor(tagView.getContext(), R.color.dividerColor);
        int backgroundColor = ContextCompat.getColor(tagView.getContext(), R.color.app_bg_light);
        // Masked tags use dividerColor for their text and other tags use weakContent; the
        // background is app_bg_light either way.
        if (!isMask) {
            textColor = normalTextColor;
        }
        tag.tagTextColor = textColor;
        tag.layoutColor = backgroundColor;
        // The pressed colour equals the normal one, so pressing does not change the background
        // colour.
        tag.layoutColorPress = backgroundColor;
        tag.tagTextSize = 12.0f;
        tag.radius = 4.0f;
        return tag;
    }
}
