package com.melvaza.api.filesys;

import com.melvaza.api.access.IWPolicy;

/** Information about an IWPathNamedObject. This is an addition to generic 
    information about an IWServiceManagedObject.
    
    It combines generic information about the IWPathNamedObject itself,
    its policy, the names of the users related to it, and OS-specific information.
 */
public class IWStandardPathNamedObjectInfo extends IWPathNamedObject.Info {
  
  /** A java.lang.String naming the owner of the object.
   */
  public String ownerName;
  
  /** A java.lang.String naming a group.
   */
  public String groupName;
  
  /** A java.lang.String naming the last modifier of the object.
   */
  public String lastModifierName;
  
  /** A java.lang.String naming the creator of the object.
   */
  public String creatorName;
  
  /** The generic IWPathNamedObject for which the information is provided.
   */
  public IWPathNamedObject object; 
      
  /** The IWPathNamedObject Generic Data.
   */
  public IWPathNamedObject.Data data;
  
  /** An IWPolicy of the IWPathNamedObject.<br>
   */
  public IWPolicy policy;
  
  /** Information relative to the Operating System under which the IWPathNamedObject
      was fetched.
   */ 
  public IWPathNamedObject.OSInfo osInfo;
  
  /** Extractor that carries the requested OS kind.
   */
  public static class Extractor
    implements IWPathNamedObject.Info.Extractor {
      
      /**
       * OS kind carried to the server by this extractor. The no-argument constructor leaves it at
       * 0.
       */
      protected byte osKind;
      
      public Extractor() {
        osKind = 0;
      }
      
      /**
       * Stores the given OS kind as-is, with no range check.
       */
      public Extractor(byte os) {
        osKind = os;
      }
      
      public byte getOSKind() {
        return osKind;
      }
  }
}
