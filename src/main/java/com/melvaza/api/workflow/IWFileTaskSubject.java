/*
 * Task subject that wraps one IWFile, plus a selector adapter that carries a path-named-object
 * selector into the task subject selector interface.
 */
package com.melvaza.api.workflow;

import com.melvaza.api.filesys.IWFile;
import com.melvaza.api.filesys.IWPathNamedObject;
import com.melvaza.api.service.IWCollectionHider;

public class IWFileTaskSubject extends IWTask.Subject
{
  public static class AdapterSelector implements IWTask.Subject.Selector
  {
    public IWPathNamedObject.Selector getFileSelector()
    {
      return fileSelector;
    }

    public AdapterSelector( IWPathNamedObject.Selector fileSelector )
    {
      this.fileSelector = fileSelector;
    }

    // Data members

    protected IWPathNamedObject.Selector fileSelector;
  }

  /**
   * Builds a one-element array holding a new subject for target and hands it to IWCollectionHider,
   * which chooses the set type by its best-guess flag.
   */
  public static Object createCollectionFromFile( IWFile target )
  {
    IWFileTaskSubject subject = new IWFileTaskSubject(target);
    Object[] subjects = new Object[1];
    subjects[0] = subject;
    return IWCollectionHider.createSetFromArray
      (
      IWCollectionHider.useUtilCollectionBestGuess(),
      subjects
      );
  }

  public IWFile getFile()
  {
    return file;
  }

  public IWFileTaskSubject( IWFile target )
  {
    super();
    this.file = target;
  }

  // Data members

  protected IWFile file;
}
