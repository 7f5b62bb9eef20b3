package com.melvaza.api;

import com.melvaza.api.service.IWService;
import com.melvaza.api.service.IWServiceLocator;

import java.io.PrintStream;
import java.util.Locale;
import java.util.Vector;

/**
 * <b>OpenAPIPing</b> and associated classes provide a facility for
 * sending basic <em>ping</em> communications to an OpenAPI host
 * to establish that it is up and running.  This API is provided as
 * a way to test an Melvaza OpenAPI installation.<p>
 *
 * Use <b>OpenAPIPing</b> to ping a server as follows:<p>
 *
 * <blockquote><pre>
 * OpenAPIPing ping = new
 * OpenAPIPing();
 * ping.setHostAndPort("localhost:1099");
 * ping.addService("IWClient");
 * ping.pingAll();
 * </pre></blockquote> .
 *
 * @see IWServiceLocator
 */
public class OpenAPIPing
{

  /**
   * Each addService call copies the prefix as it stands at that moment. Services added before
   * setHostAndPort therefore get a bare name with no host part.
   */
  private String locatorStringPrefix = "";
  private Vector pingTargets = new Vector();
  private PrintStream output = System.out;

  private final static int UNKNOWN_ERROR = 2;

  public OpenAPIPing()
  {
  }

  /**
   * Set the host name and port to apply to subsequent service
   * additions by <code>addService</code>.<p>
   *
   * The host name may be simple host name or a numerical IP.
   * The port number is the TCP port on which the
   * <em>rmi registry</em> is running on the host (usually 1099).
   *
   * @param host name of the host followed by the port number
   */
  public void setHostAndPort(String host)
  {
    locatorStringPrefix = "rmi://" + host + "/";
  }

  /**
   * Add the service name to the list of services to ping with
   * <code>pingAll</code>.
   *
   * @param service name of the service
   */
  public void addService(String service)
  {
    pingTargets.addElement(locatorStringPrefix + service);
  }

  /**
   * Set a <code>PrintStream</code> to which OpenAPIPing output
   * will be sent.
   *
   * @param output the PrintStream to use
   */
  public void setPrintStream(PrintStream output)
  {
    this.output = output;
  }

  /**
   * Get the <code>PrintStream</code> to which OpenAPIPing output
   * is sent.
   *
   * @return the PrintStream used
   */
  public PrintStream getPrintStream()
  {
    return output;
  }

  /**
   * Ping all the service and host combinations added by addService().
   */
  public void pingAll() throws Exception
  {
    String target;
    String interfaceVersion;
    IWService iwService = null;

    // The first failing target throws out of the loop, so later targets are not pinged on this
    // attempt. A retry from main starts again at the first target.
    for (int i = 0; i < pingTargets.size(); i++)
    {
      target = (String) pingTargets.elementAt(i);

      // A null stream, which "-q" sets, suppresses all output.
      if (output != null)
        output.print(target + ": ");

      // Locate the service and get the interface version.
      iwService = IWService.locate(target);
      interfaceVersion = iwService.getInterfaceVersion();

      if (output != null)
      {
          output.println(interfaceVersion);
      }
    }
  }

  private static void usage(PrintStream ps, java.util.Locale locale)
  {
          ps.println("Usage: OpenAPIPing [-r [n]] [host:port] service [service...]\n\n\tTries to connect to Melvaza OpenAPI services\n\tand print their interface version numbers\n\n\t-h\tThis help message\n\t-q\tQuiet operation -- print no output\n\t-r [n]\tRetry once per second until success, up to n seconds\n\thost\tThe hostname of the OpenAPI server\n\tport\tThe TCP port of the server's RMI registry (usually 1099)\n\tservice\tThe names of the OpenAPI services to ping\n\n\tExit codes:\n\t       0 Success\n\t       1 OpenAPIPing command misuse\n\t       2 Unexpected error\n\t 10 - 19 Unknown service errors\n\t 20 - 29 RMI errors");
  }

  /**
   * The exception is rethrown so it can be sorted by type. The four specific java.rmi exceptions
   * are subclasses of RemoteException, so their catches must stay above it.
   */
  private static int getErrorCode(Exception exception)
  {
    try
    {
      throw exception;
    }
    catch(IWServiceLocator.UnknownServiceException usex)
    {
      return 10;
    }
    catch(IWServiceLocator.UnknownDescriptorException udex)
    {
      return 11;
    }
    catch(java.rmi.ConnectException cex)
    {
      return 21;
    }
    catch(java.rmi.UnknownHostException uhex)
    {
      return 22;
    }
    catch(java.rmi.MarshalException mex)
    {
      return 23;
    }
    catch(java.rmi.UnmarshalException umex)
    {
      return 24;
    }
    catch(java.rmi.RemoteException rex)
    {
      return 20;
    }
    catch(Exception ex)
    {
      return UNKNOWN_ERROR;
    }
  }

  public int parseArgs(String []args)
  {
    // Without "-r", main gets one second of attempts.
    int retryCount = 1;

    if (args.length == 0)
    {
      usage(System.out, Locale.getDefault());
      System.exit(1);
    }

    String []newArgs = new String[args.length];
    int newN = 0;

    for (int iArg = 0; iArg < args.length; iArg++)
    {
      if (args[iArg].equalsIgnoreCase("-h") ||
          args[iArg].equalsIgnoreCase("--help"))
      {
        usage(System.out, Locale.getDefault());
        System.exit(0);
      }
      else
      if (args[iArg].equals("-q"))
      {
        setPrintStream(null);
      }
      else
      if (args[iArg].startsWith("-r"))
      {
        // A bare "-r" takes the next argument as the count. If that argument is not a number, the
        // count becomes Integer.MAX_VALUE and the argument is not consumed, so it is read as a
        // host or a service. "-r5" gives the count inline.
        if (args[iArg].length() == 2)
        {
          try
          {
            retryCount = Integer.parseInt(args[iArg + 1]);
            iArg++;
          }
          catch (ArrayIndexOutOfBoundsException aioobex)
          {
            usage(System.out, Locale.getDefault());
            System.exit(1);
          }
          catch (NumberFormatException nfex)
          {
            retryCount = Integer.MAX_VALUE;
          }
        }
        else
        {
          try
          {
            retryCount = Integer.parseInt(args[iArg].substring(2));
          }
          catch (NumberFormatException nfex)
          {
            usage(System.out, Locale.getDefault());
            System.exit(1);
          }
        }
      }
      else
      if (args[iArg].indexOf(":") >= 0) 
      {
        setHostAndPort(args[iArg]);
      }
      else
      {
        addService(args[iArg]);
      }
    }

    return retryCount;
  }

  public static void main(String []args)
  {
    int exitCode = 0;

    OpenAPIPing openApiPing = new OpenAPIPing();
    int retryCount = openApiPing.parseArgs(args);

    // The multiply is done in long so a large count cannot overflow. Integer.MAX_VALUE * 1000L is
    // about 2.1e12 ms.
    long giveUpTime = (new java.util.Date()).getTime() + retryCount * 1000L;

    do
    {
      try
      {
        openApiPing.pingAll();
        exitCode = 0;
        break;
      }
      catch(Exception errEx)
      {
        // After the deadline the exit code is that of the last failed attempt.
        exitCode = getErrorCode(errEx);

        PrintStream ps = openApiPing.getPrintStream();

        if (ps != null)
        {
          // Only unexpected errors get a stack trace; classified errors print just their message.
          if (getErrorCode(errEx) == UNKNOWN_ERROR)
          {
            errEx.printStackTrace(ps);
          }
          else
          {
            ps.println(errEx.getLocalizedMessage());
          }
        }

        try
        {
          Thread.sleep(1000);
        }
        catch(InterruptedException irex)
        {
         // An interrupted sleep ends the run with exit code 3.
         System.exit(3);
        }
      }
    } while ((new java.util.Date()).getTime() < giveUpTime);

    System.exit (exitCode);
  }
}
