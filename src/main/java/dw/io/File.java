package dw.io;

import com.codahale.metrics.MetricRegistry;
import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.file.FilePath;
import com.dralelor.beehive.core.capi.file.ZipUtils;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.internal.request.StorefrontSession;
import com.dralelor.core.activity.ActivityType;
import com.dralelor.core.metric.MetricRegistryHolder;
import com.dralelor.core.quota.config.QuotaExceedAction;
import com.dralelor.core.script.annotations.ScriptLimit;
import com.dralelor.core.script.annotations.ScriptQuota;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSFunction;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirror;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirrorUtil;
import com.dralelor.kernel.security.CryptoIOProvider;
import com.dralelor.kernel.spring.BeanRef;
import com.google.common.base.Preconditions;
import com.google.common.hash.Hashing;

import dw.util.List;

import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The File class represents access to files and directories in your organization's file system.
 * <p/> Pathnames are organized into a hierarchy with root directories.
 * <b>File operations cannot bypass root directories</b>, so if a relative path attempts to navigate to a parent beyond the root directory, an error is returned.
 * The pathname separator is always "/"; backslashes are converted to "/".
 * <p>
 * The root directories are:
 * <ul>
 * <li><code> IMPEX   </code></li>
 * <li><code> STATIC  </code></li>
 * <li><code> TEMP    </code></li>
 * <li><code> CATALOGS</code></li>
 * <li><code> LIBRARIES</code></li>
 * <li><code> DYNAMIC </code></li>
 * <li><code> CUSTOMERSNAPSHOTS</code></li>
 * <li><code> REALMDATA (deprecated)</code></li>
 * </ul>
 */
public class File extends Adapter2<java.io.File, File.Factory>
{
	/**
	 * Turns a script function into a java.io.FileFilter, and each candidate is wrapped as a File
	 * through the factory. The function must return a boolean: any other result fails the cast,
	 * and null fails on unboxing.
	 */
	private class FileFilterFunctionAdapter implements java.io.FileFilter
	{
		private final JSFunction jsFunction;

		public FileFilterFunctionAdapter(final JSFunction jsFunction)
		{
			Preconditions.checkNotNull(jsFunction, "Can't construct FileFilterFunctionAdapter for null function.");
			this.jsFunction = jsFunction;
		}

		@Override
		public boolean accept(final java.io.File file)
		{
			final JSMirror result = jsFunction.call(jsFunction, new JSMirror[]
			{ JSMirrorUtil.toScript(factory.wrap(file)) });
			return (Boolean) result.toJava();
		}
	}

	public final static String IMPEX = FilePath.Dir.IMPEX.name();
	public final static String STATIC = FilePath.Dir.STATIC.name();
	public final static String TEMP = FilePath.Dir.TEMP.name();
	public final static String CATALOGS = FilePath.Dir.CATALOGS.name();
	public final static String LIBRARIES = FilePath.Dir.LIBRARIES.name();
	public final static String DYNAMIC = FilePath.Dir.DYNAMIC.name();
	public final static String CUSTOMER_SNAPSHOTS = FilePath.Dir.CUSTOMERSNAPSHOTS.name();
	@Deprecated
	public final static String REALMDATA = FilePath.Dir.REALMDATA.name();

	/**
	 * The path separator used in file paths.
	 */
	public final static String SEPARATOR = "/";

	public static class Factory extends SimpleAdapterFactory<File, java.io.File>
	{
		@Autowired
		private dw.util.ArrayList.Factory arrayListFactory;

		@Autowired
		private ZipUtils zipUtils;
		
		@Autowired
		private CryptoIOProvider cryptoIOProvider;

		public dw.util.ArrayList.Factory getArrayListFactory()
		{
			return this.arrayListFactory;
		}

		public ZipUtils getZipUtils()
		{
			return this.zipUtils;
		}
		
		public CryptoIOProvider getCryptoIOProvider()
		{
			return this.cryptoIOProvider;
		}
		
		@Override
		public File ctor(final java.io.File f)
		{
			return new File(this, f);
		}
	}

	/* Bean reference to retrieve the org domain name to compute the relative path */
	private static final BeanRef<DomainProvider> domainProvider = new BeanRef<DomainProvider>(DomainProvider.class);

	/* Local MetricRegistry to instrument different I/O metrics */
	private final MetricRegistry metricRegistry = MetricRegistryHolder.getRegistry();
	
	/**
	 * relativePath is the path of the file relative to its root directory.
	 * For example, relativePath for /IMPEX/src/gcl/manifest.json is src/gcl/manifest.json.
	 */
	private String rootDirType;
	private String relativePath;
	/**
	 * fullPath is the virtual path without the organization, for example
	 * /IMPEX/src/gcl/manifest.json.
	 */
	private String fullPath;

	/**
	 * Creates a file from a path that starts with one of the root directories.
	 * 
	 * @param absPath
	 *            full path
	 * @throws IOException
	 */
	public File(String absPath) throws IOException
	{
		// No factory or impl exists yet. impl is set at the end, once the path has been resolved.
		super(null, null);
		if (absPath == null)
		{
			throw new NullPointerException("File path is null");
		}
		// Trims the path, turns backslashes into "/" and adds a leading "/", so " IMPEX\src\a.csv"
		// becomes "/IMPEX/src/a.csv".
		absPath = absPath.trim().replace("\\", "/");
		if (!absPath.startsWith("/"))
		{
			absPath = "/" + absPath;
		}
		// The root name is the first segment: "/IMPEX/src" gives IMPEX and "/TEMP" gives TEMP. A
		// bare "/" gives an empty name, which is rejected below.
		int idx = absPath.indexOf("/", 1);
		if (idx != -1)
		{
			rootDirType = absPath.substring(1, idx);
		}
		else
		{
			rootDirType = absPath.substring(1);
		}

		// check if the full path starts with one of the root directories. If yes this is a valid root directory
		// so we do not throw the exception
		if (rootDirType == null || !(rootDirType.equalsIgnoreCase(TEMP) || rootDirType.equalsIgnoreCase(IMPEX) || rootDirType.equalsIgnoreCase(STATIC)
				|| rootDirType.equalsIgnoreCase(CATALOGS) || rootDirType.equalsIgnoreCase(LIBRARIES) || rootDirType.equalsIgnoreCase(DYNAMIC)
				|| rootDirType.equalsIgnoreCase(CUSTOMER_SNAPSHOTS) || rootDirType.equalsIgnoreCase(REALMDATA)))
		{
			// Root names are compared ignoring case, so "impex" is accepted.
			throw new IllegalArgumentException("Unknown root directory");
		}
		else
		{
			// The organization domain is put in front so FilePath resolves the path inside that
			// organization: "/IMPEX/a" becomes "/<org>/IMPEX/a".
			String orgName = domainProvider.get().getOrganizationDomain().getDomainName();
			String path = "/" + orgName + absPath;

			FilePath fPath = FilePath.getUserFilePath(path);
			String relativePhysicalPath = fPath.getRelativePhysicalPath();
			relativePath = relativePhysicalPath.replace("\\", "/");

            String virtualPath = fPath.getVirtualPath();
            virtualPath = virtualPath.replace("/" + orgName, ""); //In order to avoid the organization name
            
			// An empty relative path means the root itself, so fullPath stays "/IMPEX" with no
			// trailing "/", which keeps getName returning "" for roots.
			if (relativePath.equals(""))
			{
				fullPath = virtualPath;
			}
			else
			{
				fullPath = virtualPath + "/" + relativePath;
			}

			this.impl = fPath.getFile();
		}
	}

	/**
	 * Creates a new File relative to the given root directory.
	 * The relative path must not lead outside the user directory.
	 * @param rootDir
	 * @param relPath
	 * @throws IOException
	 */
    public File(final File rootDir, final String relPath) throws IOException
    {
        super(null, null);
        if (rootDir == null)
        {
            throw new NullPointerException("Root directory is null");
        }
        // rootDir must exist and be a directory. Both are checked before relPath is checked for
        // null.
        if (!rootDir.exists())
        {
            throw new IllegalArgumentException("Root directory does not exist");
        }
        if (!rootDir.isDirectory())
        {
            throw new IllegalArgumentException("Root directory is a file");
        }
        if (relPath == null)
        {
            throw new NullPointerException("Relative path is null");
        }
        final String relPathNormalized = relPath.replace("\\", "/");
        final java.io.File file = new java.io.File(rootDir.impl, relPathNormalized);
        /* Ensure that the final path is within the virtual directory */
        if (FilePath.isLeavingUserDir(relPathNormalized))
        {
        	throw new IllegalArgumentException("Cannot create file outside specified directory");
        }
        // relativePath keeps the caller's separators and is relative to rootDir, while fullPath
        // uses the normalized form. For example, rootDir "/IMPEX/src" with "a\b.csv" gives
        // fullPath "/IMPEX/src/a/b.csv".
        this.relativePath = relPath;
        this.rootDirType = rootDir.rootDirType;
        this.fullPath = rootDir.fullPath + "/" + relPathNormalized;
        this.impl = file;
    }

	/**
	 * Derives all three paths from the physical file. Because the factory's ctor declares no
	 * checked exceptions, any failure, checked ones included, is rethrown as RuntimeException.
	 */
	private File(File.Factory factory, java.io.File f)
	{
		super(factory, f);
		
		try	
		{
			// set up our internal path
			FilePath filePath = FilePath.getUserFilePath(f);

			final String orgName = domainProvider.get().getOrganizationDomain().getDomainName();
			String virtualPath = filePath.getVirtualPath();
			virtualPath = virtualPath.replace("/" + orgName, ""); //In order to avoid the organization name
			rootDirType = filePath.getRootDirectory().name();
			relativePath = filePath.getRelativePhysicalPath().replace("\\", "/");
			fullPath = virtualPath + "/" + relativePath;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	// takes the paths directly from the java.io.File without root directory checks
	File(File.Factory factory, java.io.File file, boolean testCtr) throws IOException
	{
		// Takes the paths from the java.io.File as they are, with no root check and no
		// organization stripping. rootDirType becomes the parent path.
		super(factory, file);
		rootDirType = file.getParent();
		relativePath = file.getName();
		fullPath = file.getPath();
		this.impl = file;
	}

	/**
	 * Returns only an existing directory. A missing path or a regular file throws
	 * IllegalArgumentException, and an unknown root fails in the constructor.
	 */
	public static File getRootDirectory(String rootDir, String... args) throws IOException
	{
		String path = rootDir + "/";
		if (args != null)
		{
			for (String arg : args)
			{
				path += "/" + arg;
			}
		}
		File file = new File(path);
		if (file.impl.isDirectory())
		{
			return file;
		}
		throw new IllegalArgumentException("Root directory doesn't exist or is a file");
	}

	/**
	 * Returns the type of this root directory - useful only in debugging.
	 * 
	 * @return rootDirType
	 */
	public String getRootDirectoryType()
	{
		return this.rootDirType;
	}

	@ScriptQuota(category = "I/O and Network", limits = @ScriptLimit(type = ActivityType.STOREFRONT, limit = 0), action = QuotaExceedAction.error)
	public boolean createNewFile() throws Exception
	{
		// The meter is marked before the attempt, so a failed create, or one that returns false,
		// is still counted.
		metricRegistry.meter(MetricRegistry.name("script.file.create")).mark();
		return impl.createNewFile();
	}

	/**
	 * Unlike the other mutating calls, removal in storefront activity uses log_only rather than
	 * error.
	 */
	@ScriptQuota(category = "I/O and Network", limits = @ScriptLimit(type = ActivityType.STOREFRONT, limit = 0), action = QuotaExceedAction.log_only)
	public boolean remove()
	{
		// Counted even when delete returns false.
		metricRegistry.meter(MetricRegistry.name("script.file.remove")).mark();
		return this.impl.delete();
	}

	@ScriptQuota(category = "I/O and Network", limits = @ScriptLimit(type = ActivityType.STOREFRONT, limit = 0), action = QuotaExceedAction.error)
	public boolean renameTo(File file)
	{
		return this.impl.renameTo(file.impl);
	}

	/**
	 * Copies contents of one file to another file.
	 * <p>
	 * <b> Note that if this method throws an exception, then the state of the destination file is not known.
	 * The destination file may have had some data written. It's the responsibility of the caller to handle the state. </b>
	 * </p>
	 * 
	 * @param file
	 *            the destination file object
	 * @return the file
	 * @throws IOException
	 *             Thrown if the copy fails
	 */
	public File copyTo(File file) throws IOException
	{
		// Copying is refused for storefront sessions that are not Business Manager sessions. Calls
		// made with no current request are allowed.
		if (Request.getCurrent() != null && Request.getCurrent().getSession() instanceof StorefrontSession
				&& !((StorefrontSession) Request.getCurrent().getSession()).isBusinessManagerSession()) { throw new UnsupportedOperationException(
				"Storefront requests are not supported."); }
		if (isDirectory()) { throw new UnsupportedOperationException("Directories copy is not supported."); }
		try
		{
			final Path source = this.impl.toPath();
			final Path destination = file.impl.toPath();
			// With no copy options, an existing destination makes Files.copy throw
			// FileAlreadyExistsException.
			Files.copy(source, destination);
			metricRegistry.meter(MetricRegistry.name("script.file.create")).mark();
			metricRegistry.meter(MetricRegistry.name("script.file.copy")).mark();
		}
		catch (final FileSystemException e)
		{
			throw e;
		}
		catch (final IOException e)
		{
			// count the copy if the destination was created before the failure
			if (file.exists())
			{
				metricRegistry.meter(MetricRegistry.name("script.file.create")).mark();
				metricRegistry.meter(MetricRegistry.name("script.file.copy")).mark();
			}
			throw e;
		}

		return file;
	}

	public boolean exists()
	{
		return this.impl.exists();
	}

	public String getName()
	{
		// Taken from fullPath: "/IMPEX/a/b.csv" gives b.csv, and a path ending in "/" gives "".
		String name = this.fullPath;
		int idx = name.lastIndexOf("/");
		if (idx == -1 || idx == name.length() - 1)
		{
			return "";
		}
		return name.substring(idx + 1);
	}

	/**
	 * Return the relative physical path for the file object
	 * 
	 * @see FilePath#getRelativePhysicalPath()
	 * @return relative path
	 * @deprecated Use {@link #getFullPath()}
	 */
	@Deprecated
	public String getPath()
	{
		return this.relativePath;
	}

	/**
	 * Returns the full path of this file as a platform independent string.
	 * <p>
	 * The full path includes the root directory but not the organization.
	 * </p>
	 * 
	 * @return the full path
	 */
	public String getFullPath()
	{
		return this.fullPath;
	}

	public boolean isDirectory()
	{
		return this.impl.isDirectory();
	}

	public boolean isFile()
	{
		return this.impl.isFile();
	}

	public long lastModified()
	{
		return this.impl.lastModified();
	}

	/**
	 * Returns the length of the file.
	 */
	public long length()
	{
		/* Return file length decrypted incase file is encrypted */
		return ((File.Factory) this.__factory()).getCryptoIOProvider().getFileLength(this.impl);
	}

	public String[] list()
	{
		// java.io.File.list returns null for a non-directory or on an I/O error. That null is
		// passed on and the histogram is not updated.
		final String[] result = this.impl.list();
		if (result != null)
			metricRegistry.histogram(MetricRegistry.name("script.file.list")).update(result.length);
		return result;
	}

	public List listFiles()
	{
		ArrayList<java.io.File> list = new ArrayList<java.io.File>();
		final java.io.File[] files = __impl().listFiles();
		// Returns null, not an empty list, when the directory cannot be listed.
		if (files == null) { return null; }
		Collections.addAll(list, files);
		if (list != null)
			metricRegistry.histogram(MetricRegistry.name("script.file.list")).update(list.size());
		return ((File.Factory) this.__factory()).getArrayListFactory().wrap(list);
	}

	public List listFiles(JSFunction f)
	{
		// A null filter is rejected before any listing happens.
		NullArgumentException.assertArgs("File.listFiles", f);
		final FileFilterFunctionAdapter fileFilter = new FileFilterFunctionAdapter(f);
		ArrayList<java.io.File> list = new ArrayList<java.io.File>();
		java.io.File[] files = __impl().listFiles(fileFilter);
		if (files == null) { return null; }
		Collections.addAll(list, files);
		if (list != null)
			metricRegistry.histogram(MetricRegistry.name("script.file.list")).update(list.size());
		return ((File.Factory) this.__factory()).getArrayListFactory().wrap(list);
	}

	@ScriptQuota(category = "I/O and Network", limits = @ScriptLimit(type = ActivityType.STOREFRONT, limit = 0), action = QuotaExceedAction.error)
	public boolean mkdir()
	{
		return this.impl.mkdir();
	}

	@ScriptQuota(category = "I/O and Network", limits = @ScriptLimit(type = ActivityType.STOREFRONT, limit = 0), action = QuotaExceedAction.error)
	public boolean mkdirs()
	{
		return this.impl.mkdirs();
	}

	@ScriptQuota(category = "I/O and Network", limits = @ScriptLimit(type = ActivityType.STOREFRONT, limit = 0), action = QuotaExceedAction.error)
	public void zip(File outputZipFile) throws IOException
	{
		((File.Factory) this.__factory()).getZipUtils().zip(outputZipFile.impl, this.impl);
		// Records the size of the output archive after zipping.
		metricRegistry.histogram(MetricRegistry.name("script.file.zip")).update(outputZipFile.length());
	}

	@ScriptQuota(category = "I/O and Network", limits = @ScriptLimit(type = ActivityType.STOREFRONT, limit = 0), action = QuotaExceedAction.error)
	public void unzip(File root) throws Exception
	{
		((File.Factory) this.__factory()).getZipUtils().unzip(this.impl, root.impl);
		// Records the size of the source archive, not the size of the extracted content.
		metricRegistry.histogram(MetricRegistry.name("script.file.unzip")).update(this.impl.length());
	}

	@ScriptQuota(category = "I/O and Network", limits = @ScriptLimit(type = ActivityType.STOREFRONT, limit = 0), action = QuotaExceedAction.error)
	public void gzip(File outputZipFile) throws IOException
	{
		((File.Factory) this.__factory()).getZipUtils().gzip(outputZipFile.impl, this.impl);
		metricRegistry.histogram(MetricRegistry.name("script.file.zip")).update(outputZipFile.length());
	}

	@ScriptQuota(category = "I/O and Network", limits = @ScriptLimit(type = ActivityType.STOREFRONT, limit = 0), action = QuotaExceedAction.error)
	public void gunzip(File root) throws Exception
	{
		((File.Factory) this.__factory()).getZipUtils().gunzip(this.impl, root.impl);
		metricRegistry.histogram(MetricRegistry.name("script.file.unzip")).update(this.impl.length());
	}

	@ScriptQuota(category = "I/O and Network", limits = @ScriptLimit(type = ActivityType.STOREFRONT, limit = 0), action = QuotaExceedAction.error)
	public String md5() throws Exception
	{
		// Hashes the bytes on disk directly, without the decryption that length() and FileReader
		// go through.
		return com.google.common.io.Files.hash(this.impl, Hashing.md5()).toString();
	}

	protected String __id()
	{
		// Identity string for this adapter, built from the full path.
		return "path=" + this.getFullPath();
	}
	
}
