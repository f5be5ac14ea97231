/*
 * Holds one app entry (a name, link and icon string) as parsed from the app-list JSON and handed
 * to the list adapters.
 */
package reverse.video.movie.reversevideo.reversevideogo;

public class DataAppList {

    String App_Name;
    String App_Link;
    String App_icon;

    public String getApp_Name() {
        return App_Name;
    }

    public void setApp_Name(String app_Name) {
        App_Name = app_Name;
    }

    public String getApp_Link() {
        return App_Link;
    }

    public void setApp_Link(String app_Link) {
        App_Link = app_Link;
    }

    public String getApp_icon() {
        return App_icon;
    }

    public void setApp_icon(String app_icon) {
        App_icon = app_icon;
    }
}
