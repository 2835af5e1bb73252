/*
 * Links one business specification to one characteristic specification as a row of
 * CB_SPEC_CHA_USE. The row also carries the rules for that use: default value, cardinality bounds,
 * uniqueness, package and override flags, and a sequence. The owning spec loads these rows eagerly
 * through its list, while this side points back to the spec lazily. The characteristic spec is
 * held only by CHA_SPEC_ID, and its name sits in a field that is never stored. Two further columns
 * hold a table name and a column name as plain text.
 */
package com.ai.bss.business.spec.model;

import com.ai.abc.core.annotations.ReplicateCharacteristicSpecName;
import com.ai.abc.jpa.model.AbstractEntity;
import com.fasterxml.jackson.annotation.JsonBackReference;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="CB_SPEC_CHA_USE")
public class BusinessSpecCharacteristicUse extends AbstractEntity {

	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY) 
	@Column(name="SPEC_CHAR_USE_ID")
	private Long specCharUseId;

	/**
	 * Back pointer to the owning spec over the same SPEC_ID column the BusinessSpec list joins on.
	 * It is fetched lazily, and cascade REFRESH only reloads the spec when this row is refreshed.
	 * JsonBackReference keeps Jackson from serializing it, so writing a spec with its uses as JSON
	 * does not loop from a use back to its spec.
	 */
	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "SPEC_ID")
    @JsonBackReference
    private BusinessSpec businessSpec;
	
	@Column(name="CHA_SPEC_ID")
	private Long charSpecId;
	
	/**
	 * Not persisted: after a load it is null until setCharSpecName or other code sets it.
	 */
	@ReplicateCharacteristicSpecName
	@Transient
	private String charSpecName;
	
	@Column(name="DOC_TABLE_NAME")
	private String docTableName;
	
	@Column(name="DOC_COLUMN_NAME")
	private String docColumnName;
	
	@Column(name="DEFAULT_VALUE")
	private String defaultValue;
	
	@Column(name="NAME")
	private String name;
	
	@Column(name="DESCRIPTION")
	private String description;
	
	@Column(name="IS_UNIQUE")
	private String isUnique;
	
	@Column(name="IS_PACKAGE")
	private String isPackage;
	
	/**
	 * The field and the column both keep the spelling OVERIDDEN; renaming the field alone would
	 * not change the mapped column.
	 */
	@Column(name="CAN_BE_OVERIDDEN")
	private String canBeOveridden;
	
	@Column(name="MIN_CARDINALITY")
	private Long minCardinality;
	
	@Column(name="MAX_CARDINALITY")
	private Long maxCardinality;
	
	@Column(name="EXTENSIBLE")
	private String extensible;
	
	/**
	 * Order value for the use. The list in BusinessSpec carries no ordering annotation, so rows
	 * come back in no order set here.
	 */
	@Column(name="SEQ")
	private Integer sequence;
	
	
	
	/**
	 * A null minimum is read as 0; the field stays null, so reading it never makes the entity
	 * dirty.
	 */
	public Long getMinCardinality() {
		if(minCardinality == null) {
			return 0L;
		}
		return minCardinality;
	}
	
	/**
	 * Same as the minimum: a null maximum is read as 0, so 0 stands for both an explicit zero and
	 * a missing value, while the field stays null.
	 */
	public Long getMaxCardinality() {
		if(maxCardinality == null) {
			return 0L;
		}
		return maxCardinality;
	}


	public Long getSpecCharUseId() {
		return specCharUseId;
	}


	public BusinessSpec getBusinessSpec() {
		return businessSpec;
	}


	public Long getCharSpecId() {
		return charSpecId;
	}

	public String getCharSpecName() {
		return charSpecName;
	}


	public String getDocTableName() {
		return docTableName;
	}


	public String getDocColumnName() {
		return docColumnName;
	}


	public String getDefaultValue() {
		return defaultValue;
	}


	public String getName() {
		return name;
	}


	public String getDescription() {
		return description;
	}


	public String getIsUnique() {
		return isUnique;
	}


	public String getIsPackage() {
		return isPackage;
	}


	public String getCanBeOveridden() {
		return canBeOveridden;
	}


	public String getExtensible() {
		return extensible;
	}

	
	public Integer getSequence() {
		return sequence;
	}

	public void setSpecCharUseId(Long specCharUseId) {
		this.specCharUseId = specCharUseId;
	}


	public void setBusinessSpec(BusinessSpec businessSpec) {
		this.businessSpec = businessSpec;
	}


	public void setCharSpecId(Long charSpecId) {
		this.charSpecId = charSpecId;
	}

	public void setCharSpecName(String charSpecName) {
		this.charSpecName = charSpecName;
	}


	public void setDocTableName(String docTableName) {
		this.docTableName = docTableName;
	}


	public void setDocColumnName(String docColumnName) {
		this.docColumnName = docColumnName;
	}


	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}


	public void setName(String name) {
		this.name = name;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	public void setIsUnique(String isUnique) {
		this.isUnique = isUnique;
	}


	public void setIsPackage(String isPackage) {
		this.isPackage = isPackage;
	}


	public void setCanBeOveridden(String canBeOveridden) {
		this.canBeOveridden = canBeOveridden;
	}


	/**
	 * Passing null makes getMinCardinality report 0 again; for example, a null minimum with a
	 * maximum of 5 reads as 0 and 5.
	 */
	public void setMinCardinality(Long minCardinality) {
		this.minCardinality = minCardinality;
	}


	public void setMaxCardinality(Long maxCardinality) {
		this.maxCardinality = maxCardinality;
	}


	public void setExtensible(String extensible) {
		this.extensible = extensible;
	}

	
	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}
}
