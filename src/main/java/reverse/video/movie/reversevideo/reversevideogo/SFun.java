package reverse.video.movie.reversevideo.reversevideogo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small string store in a preferences file named "var_" plus the package name.
 */
public class SFun {
    private Context myActivity;
    public SharedPreferences sPref;

    public SFun(Context activity) {
        this.myActivity = activity;
    }

    /**
     * Returns "" when the key is absent or the read throws.
     */
    public String getVar(String id) {
        String VarValue;
        try {
            this.sPref = this.myActivity.getSharedPreferences("var_" + this.myActivity.getPackageName(), 0);
            VarValue = this.sPref.getString(id, "");
        } catch (Exception e) {
            VarValue = "";
        }
        return VarValue;
    }

    public void setVar(String id, String VarValue) {
        try {
            this.sPref = this.myActivity.getSharedPreferences("var_" + this.myActivity.getPackageName(), 0);
            SharedPreferences.Editor ed = this.sPref.edit();
            ed.putString(id, VarValue);
            // commit writes synchronously. Any failure is swallowed and the value is not stored.
            ed.commit();
        } catch (Exception e) {
        }
    }
}
