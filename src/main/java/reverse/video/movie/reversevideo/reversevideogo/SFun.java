/*
 * Reads and writes string values in a private SharedPreferences file named "var_" plus the package
 * name; each call fetches the preferences again and stores them in sPref.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import android.content.Context;
import android.content.SharedPreferences;

public class SFun {
    private Context context;
    public SharedPreferences sPref;

    public SFun(Context context) {
        this.context = context;
    }

    /**
     * Returns "" for a missing key, and also when any exception is thrown.
     */
    public String getVar(String id) {
        String value;
        try {
            this.sPref = this.context.getSharedPreferences("var_" + this.context.getPackageName(), Context.MODE_PRIVATE);
            value = this.sPref.getString(id, "");
        } catch (Exception e) {
            value = "";
        }
        return value;
    }

    public void setVar(String id, String value) {
        try {
            this.sPref = this.context.getSharedPreferences("var_" + this.context.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = this.sPref.edit();
            ed.putString(id, value);
            // commit writes synchronously; exceptions are swallowed, so a failed write gives no
            // sign.
            ed.commit();
        } catch (Exception e) {
        }
    }
}
