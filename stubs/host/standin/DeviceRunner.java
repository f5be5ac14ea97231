// Part of the device stand-in (see Device): runs a test or run on Robolectric as the device, which
// presents an ABI that FFmpegAndroid takes without its JNI helper before the application starts, and
// is new for each run, so FFmpegAndroid's singleton keeps no earlier run's application.
package standin;

import android.os.Build;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.util.ReflectionHelpers;

public class DeviceRunner extends RobolectricTestRunner {

    public DeviceRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ReflectionHelpers.setStaticField(sandbox.bootstrappedClass(Build.class), "CPU_ABI", "x86");
        ReflectionHelpers.setStaticField(sandbox.bootstrappedClass(FFmpeg.class), "instance", null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
