/*
 * Feeds an AdapterView city picker from a list of City rows. Position 0 draws a header of hot-city
 * labels taken from AllEnumCache. Each later position draws one city row with an optional section
 * letter and a selected mark read from LocationCache. The constructor calls buildSections, which
 * fills sectionLetters and the caller's letterIndex from the spell names, so cities must already
 * be grouped by first letter. Tapping a hot label either saves the city and posts a
 * CityChangeEvent or returns a City result; either way it then finishes the hosting Activity.
 */
package app.city;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.store.AllEnumCache;
import app.store.LocationCache;

import com.amap.api.location.AMapLocation;
import com.donkingliang.labels.LabelsView;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.ui.home.bean.CityChangeEvent;
import com.velriro.ccsk.utils.LanguageUtil;
import com.velriro.ccsk.widget.citylist.bean.City;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class CityListAdapter extends BaseAdapter {

    /**
     * When true, tapping a hot-city label stores that city as the current location and posts
     * CityChangeEvent; when false, the city goes back to the calling Activity through setResult.
     */
    public boolean selectMode = false;
    /**
     * 上下文
     */
    public Context context;
    /**
     * 数据源
     */
    public List<City> cities;
    /**
     * 热门城市数据源
     */
    public List<City> hotCities;
    /**
     * 字母
     */
    public String[] sectionLetters;
    /**
     * Maps each section label to the index of its first row. This is the caller's own map, and
     * buildSections writes into it, so a label whose rows are not contiguous ends up holding the
     * start of its last run.
     */
    public Map<String, Integer> letterIndex;
    /**
     * Item类型：1热门城市头布局，4城市条目
     */
    private final static int TYPE_ONLY_BODY = 4;
    private final static int TYPE_HEAD = 1;
    /**
     * 加载器
     */
    public LayoutInflater inflater;

    /**
     * Both lists and the map must be non-null, because buildSections runs here, reads cities and
     * writes letterIndex; context is later cast to Activity when a label is clicked.
     */
    public CityListAdapter(Context context, List<City> cities, List<City> hotCities, Map<String, Integer> letterIndex) {
        this.context = context;
        this.cities = cities;
        this.hotCities = hotCities;
        this.letterIndex = letterIndex;
        inflater = LayoutInflater.from(context);
        buildSections();
    }

    @Override
    public int getCount() {
        // Counts every city, including index 0, which is drawn as the hot-city header rather than
        // as a city name, so the first entry of cities takes the header's place.
        return cities.size();
    }

    // 5种类型
    @Override
    public int getViewTypeCount() {
        // getItemViewType must return values below this count, and the body type is 4, so the
        // count must exceed 4 even though only two types occur.
        return 5;
    }

    /**
     * 第一个位置为热门城市头布局，其余为城市条目
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEAD : TYPE_ONLY_BODY;
    }

    /**
     * 根据传入的参数，判断是否是字母，是就返回字母；0~3分别返回定位、最近、热门、全部，其他返回#
     */
    public final String getSectionLetter(String spellName) {
        // A null or blank spell name both give "#".
        if (spellName == null) {

            return "#";
        }
        if (spellName.trim().length() == 0) {
            return "#";
        }
        // Only the first trimmed character decides the letter, e.g. "beijing" gives "B". The
        // numeric labels below are matched against the whole untrimmed string, so " 2" falls
        // through to "#".
        String first = spellName.trim().substring(0, 1);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(first).matches()) {
            return first.toUpperCase();
        } else {
            if (spellName.equals("0")) {
                return "定位";
            } else if (spellName.equals("1")) {
                return "最近";

            } else if (spellName.equals("2")) {

                return "热门";
            } else if (spellName.equals("3")) {
                return "全部";
            }
            return "#";
        }
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }


    public final String getDisplayName(City city) {

        // Both branches return the district name, so the language check does not change the
        // result.
        if (LanguageUtil.isChina()) {
            return city.getDistrictName();
        } else {
            return city.getDistrictName();
        }

    }

    /**
     * 遍历显示头部
     */
    public final void buildSections() {
        // One slot per row; only the first row of each run of equal labels gets its label, and the
        // rest stay null. For spell names "0", "anshan", "aomen", "beijing" this gives 定位 at 0, A
        // at 1, null at 2 and B at 3.
        sectionLetters = new String[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            String currentLetter = getSectionLetter(cities.get(i).getSpellName());
            // Row 0 is compared with a blank, so it always opens a section.
            String previousLetter = i - 1 >= 0 ? getSectionLetter(cities.get(i - 1).getSpellName()) : " ";
            if (!previousLetter.equals(currentLetter)) {
                letterIndex.put(currentLetter, i);
                sectionLetters[i] = currentLetter;
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder = null;
        int type = getItemViewType(position);
        if (type == TYPE_HEAD) {
            // The header is inflated anew on every call and convertView is ignored, so each bind
            // creates fresh labels and listeners.
            convertView = inflater.inflate(R.layout.item_city_hot, null);
            LabelsView hotCityLabels = convertView.findViewById(R.id.labelsHotCity);

            // Each cached item's value is the shown label and its key is the code saved or passed
            // on when that label is clicked.
            List<AllEnumBean.EnumItemBean> hotCityList = AllEnumCache.getInstance().getAllEnum().dT_HOT_CITY_WAP;
            hotCityLabels.setLabels(hotCityList, new LabelsView.LabelTextProvider<AllEnumBean.EnumItemBean>() {

                @Override
                public CharSequence getLabelText(TextView label, int position, AllEnumBean.EnumItemBean data) {

                    return data.value;
                }


            });

            // Both branches end by finishing the hosting Activity, so context must be an Activity;
            // position indexes hotCityList, the same list bound to the labels.
            hotCityLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    if (selectMode) {
                        AMapLocation location = new AMapLocation("");
                        location.setCity(hotCityList.get(position).value);
                        location.setAdCode(hotCityList.get(position).key);
                        // The name and code saved here are what body rows read on their next bind
                        // to mark the selected city.
                        LocationCache.getInstance().saveCity(location.getCity(), location.getAdCode());
                        EventBus.getDefault().post(new CityChangeEvent());
                    } else {
                        City bean = new City(hotCityList.get(position).value, hotCityList.get(position).key);
                        // Copies the parent id from the row whose district code matches. If
                        // several rows match, the last one wins; if none match, the parent id
                        // stays whatever City's constructor set.
                        for (City city : cities) {
                            if (TextUtils.equals(city.getDistrictCode(), bean.getDistrictCode())) {
                                bean.setParentId(city.getParentId());
                            }

                        }
                        Intent intent = new Intent();
                        intent.putExtra("bean", bean);
                        ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    }
                ((Activity) context).finish();
                }
            });

            view = convertView;


        } else {
            // Body rows are recycled, and their child views are cached in a ViewHolder stored as
            // the row's tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_area_code_list, null);
                holder = new ViewHolder();
                holder.letterView = convertView.findViewById(R.id.tv_letter);
                holder.selectedMarkView = convertView.findViewById(R.id.tv_phone);
                holder.nameView = convertView.findViewById(R.id.tv_message);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Colour and weight are reset on every bind because a recycled row may still carry the
            // bold theme styling of the selected city.
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.title));
            holder.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if (position >= 1) {
                City city = cities.get(position);
                holder.nameView.setText(getDisplayName(city));
                String currentLetter = getSectionLetter(city.getSpellName());
                // For position 1 the previous row is the header, so the row is compared with a
                // blank and always shows its letter.
                String previousLetter = position - 1 > 0 ? getSectionLetter(cities.get(position - 1).getSpellName()) : " ";
                if (!previousLetter.equals(currentLetter)) {
                    holder.letterView.setVisibility(View.VISIBLE);
                    holder.letterView.setText(currentLetter);
                } else {
                    holder.letterView.setVisibility(View.GONE);
                }
                // The selected row is the one whose district code equals the cached ad code. It
                // gets the mark text and the bold theme colour; any other row has the mark
                // cleared.
                String adCode = LocationCache.getInstance().getAdCode();
                if (TextUtils.equals(city.getDistrictCode(), adCode)) {
                    holder.selectedMarkView.setText("已选城市");
                    holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.theme));
                    holder.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    holder.selectedMarkView.setText("");
                }
            }
            view = convertView;
        }
        return view;
    }

    /**
     * Stored on each body row with setTag, so a recycled row skips the findViewById lookups.
     */
    public class ViewHolder {
        /**
         * 字母
         */
        public TextView letterView;
        /**
         * 已选城市标记
         */
        public TextView selectedMarkView;
        /**
         * 城市名
         */
        public TextView nameView;
    }
}
