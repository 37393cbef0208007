/*
 * Holds process-wide references to the app's infrastructure modules, which init builds from one
 * ConfigBuilder. Every lateinit property throws until init has run. Extra Feature modules come
 * from generators passed to registerModule. Those must be registered before init, because init
 * calls each generator once and stores its result keyed by the result's runtime class. getModule
 * later looks modules up by that class.
 */
package app.config

import android.app.Application
import app.callback.RequestConfigurer
import app.callback.ResultCallback
import app.callback.ResultHandler
import app.config.file.FileModule
import app.config.prefs.PrefsModule
import app.config.settings.SettingsModule
import app.config.storage.StorageComponent
import app.library.ui.Feature
import app.net.request.RequestQueue
import app.scheduling.CyclicCounter
import app.thread.ThreadModule
import app.ui.UiStackManager
import app.ui.display.DisplayHelper
import com.garnoren.app.library.core.image.ImageModule
import java.util.HashMap
import java.util.LinkedList

object AppCore {

    lateinit var application: Application
        private set

    /**
     * When set, this module is used by init instead of building one through ModuleFactory.
     */
    private var injectedConstants: SettingsModule? = null

    lateinit var constantsModule: SettingsModule
        private set

    lateinit var systemModule: StorageComponent
        private set

    lateinit var fileModule: FileModule
        private set

    lateinit var cacheModule: PrefsModule
        private set

    lateinit var threadModule: ThreadModule
        private set

    lateinit var httpModule: RequestQueue
        private set

    lateinit var uiModule: UiStackManager
        private set

    lateinit var resourceModule: DisplayHelper
        private set

    lateinit var imageModule: ImageModule
        private set

    /**
     * This stays null when no generators were registered before init, so getModule then fails on
     * the null assertion.
     */
    private var modules: HashMap<Class<out Feature>, Feature>? = null

    /**
     * Generators are kept after init, so a second init call runs them again and builds a fresh
     * map.
     */
    private val generators = LinkedList<(ConfigBuilder) -> Feature>()

    fun registerModule(generator: (ConfigBuilder) -> Feature) {
        generators += generator
    }

    /**
     * Each call replaces every module with a new instance built from the given builder.
     */
    fun init(application: Application, builder: ConfigBuilder) {
        AppCore.application = application

        constantsModule = injectedConstants ?: ModuleFactory(builder).invoke()
        systemModule = StorageComponent(builder)
        fileModule = FileModule(builder)
        cacheModule = PrefsModule(builder)
        threadModule = ThreadModule(builder)
        httpModule = RequestQueue(builder)
        uiModule = UiStackManager(builder)
        resourceModule = DisplayHelper(builder)
        imageModule = ImageModule(builder)

        if (generators.isNotEmpty()) {
            modules = hashMapOf<Class<out Feature>, Feature>().also { modules ->
                for (generator in generators) {
                    val module = generator(builder)
                    // The key is the concrete class of the returned module. If two generators
                    // produce the same class, the one registered later overwrites the earlier
                    // entry.
                    modules[module::class.java] = module
                }
            }
        }
    }

    private val flags = CyclicCounter()

    fun getFlags(): Int = flags.value

    fun hasFlag(flag: Int): Boolean = flags.matches(flag)

    /**
     * Exposed as a static method to Java callers. It replaces constantsModule on the passed
     * instance, overriding the module set during init.
     */
    @JvmStatic
    fun setConstants(core: AppCore, module: SettingsModule) {
        core.constantsModule = module
    }

    var errorHandler: ResultCallback? = null

    var stats: RequestConfigurer? = null
        private set

    var crashReporter: ResultHandler? = null
        private set

    /**
     * The cast is unchecked, but it holds because each entry is stored under its own class. An
     * unregistered class yields null, and the cast of that null to a non-null T fails.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Feature> getModule(cls: Class<T>) : T {
        return modules!![cls] as T
    }

}
