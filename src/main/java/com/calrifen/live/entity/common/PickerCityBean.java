/*
 * Models a three-level region tree for a picker: a top-level name, its cities, and each city's
 * area names, matching the JSON shape in the comment. The picker shows only the top name through
 * getPickerViewText, and the nested lists hold the lower levels.
 */
package com.calrifen.live.entity.common;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class PickerCityBean implements IPickerViewData {
    /**
     * name : 北京
     * city : [{"name":"北京","area":["东城区","西城区","崇文区","宣武区","朝阳区","丰台区","石景山区","海淀区","门头沟区","房山区","通州区","顺义区","昌平区","大兴区","平谷区","怀柔区","密云县","延庆县"]}]
     */
    public String name;
    public List<CityBean> city;

    @Override
    public String getPickerViewText() {
        //这里返回的就是控件上显示的文本
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getCityList and setCityList read and write the city field; the field name, not the accessor
     * name, matches the city key in the sample JSON.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    /**
     * Second level: one city name and its list of area names, each a plain string.
     */
    public static class CityBean {
        /**
         * name : 北京
         * area : ["东城区","西城区","崇文区","宣武区","朝阳区","丰台区","石景山区","海淀区","门头沟区","房山区","通州区","顺义区","昌平区","大兴区","平谷区","怀柔区","密云县","延庆县"]
         */

        public String name;
        public List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
