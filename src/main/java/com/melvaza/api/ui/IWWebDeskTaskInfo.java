package com.melvaza.api.ui;

import com.melvaza.api.workflow.IWTask;
import com.melvaza.api.workflow.IWWorkFlow;

import java.util.Date;

/**
 * 
 * Information about a task to be displayed in WebDesk.
 *         (This is a very big structure.)
 */
public class IWWebDeskTaskInfo extends IWTask.Info {
	/**
	 * 
	 * kind of the task
	 */
	public byte kind;

	/**
	 * 
	 * the description
	 */
	public String description;

	/**
	 * 
	 * active flag
	 */
	public boolean isActive;

	/**
	 * 
	 * the activation time.
	 */
	public Date activationTime;

	/**
	 * 
	 * undo flag.
	 */
	public boolean isUndoable;

	/**
	 * 
	 * subject collection modification permission flag.
	 */
	public boolean allowSubjectCollectionMod;

	/**
	 * 
	 * the active subworkflow
	 */
	public IWWorkFlow activeSubWorkFlow;

	/**
	 * 
	 * template file path
	 */
	public String templateFilePath;

	/**
	 * 
	 * the task owner name.
	 */
	public String taskOwnerName;

	/**
	 * 
	 * the task path
	 */
	public String taskAreaPath;

	/**
	 * 
	 * the task
	 */
	public IWTask task;

	/**
	 * 
	 * workflow owner name
	 */
	public String workFlowOwnerName;

	/**
	 * 
	 * due date
	 */
	public String dueDate; // Formatted string

	/**
	 * 
	 * the priority
	 */
	public String priority; // Formatted string

	/**
	 * 
	 * the exctractor
	 */
	public static class Extractor implements IWTask.Info.Extractor {
	}
}
