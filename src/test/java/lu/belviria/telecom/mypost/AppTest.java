package lu.belviria.telecom.mypost;

import androidx.core.content.FileProvider;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.dao.util.DatabaseUtil;
import lu.belviria.telecom.mypost.util.MatomoTracker;
import lu.belviria.telecom.mypost.util.OnboardingManager;
import lu.belviria.telecom.mypost.util.PackageTypeManager;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

/**
 * Base of the app's tests. Robolectric creates a new Application for each test in the same process,
 * while a device starts a new process: before each test's Application starts (robolectric.properties
 * makes it start when the test first asks for it), the app's process-wide singletons (the default EventBus, preferences,
 * database, session, analytics, the file provider's paths, WorkManager and the startup initializers that start it)
 * are dropped, as a process end drops them, and the stand-in's state goes back to its seed. The stand-in servers
 * and the device key store are set up before the first Application starts.
 */
@RunWith(AppTest.Host.class)
public abstract class AppTest {

    /**
     * Robolectric's runner, whose host installs the manifest's content providers as the Application starts
     * (before its onCreate, by initOrder), as a device's system does; Robolectric leaves that off by default.
     */
    public static class Host extends RobolectricTestRunner {
        public Host(Class<?> test) throws InitializationError {
            super(test);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            Object host = ((AndroidSandbox) sandbox).getTestEnvironment();
            host.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(host, true);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    @BeforeClass
    public static void device() throws Exception {
        AppRun.SERVER.url();
        // Retrofit answers on the main thread on a device, which it tells by the VM's name.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppTest.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The app's calls still under way end before the next test's process starts. */
    @After
    public void quiet() {
        AppRun.waitFor(() -> AppRun.SERVER.isQuiet(300), 3000);
    }

    @Before
    public void newProcess() throws Exception {
        if (DatabaseUtil.getInstance() != null) {
            DatabaseUtil.getInstance().closeSession();
        }
        clear(EventBus.class, "defaultInstance");
        clear(SharedPreferenceManager.class, "_instance");
        clear(DatabaseUtil.class, "instance");
        clear(SessionService.class, "instance");
        clear(AnalyticsService.class, "instance");
        clear(MatomoTracker.class, "instance");
        clear(PackageTypeManager.class, "instance");
        clear(OnboardingManager.class, "INSTANCE");
        clear(WorkManagerImpl.class, "sDelegatedInstance");
        clear(WorkManagerImpl.class, "sDefaultInstance");
        clear(AppInitializer.class, "sInstance");
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        AppRun.SERVER.reset();
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
